/*
 * Screen where a parent picks a staff and subject allocation, types a title and message, and sends
 * them as a query. onCreate binds the views, and when the network is up it fetches the
 * allocations, which fill the spinner. The spinner's selection listener copies the chosen
 * allocation id into staffAllocationId. The Send tap validates both fields, checks the network,
 * then posts the query with that id. On success it stores a shared-preference flag and closes the
 * screen.
 */
package com.tt.learnhaus.compose_queries;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class ComposeParentQueries extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.spnStaff_subject) AppCompatSpinner spnStaffSubject;
    @Bind(R.id.etTitle) EditText etTitle;
    @Bind(R.id.etMessage) EditText etMessage;
    @Bind(R.id.tvSend) TextView tvSend;
    @Bind(R.id.view_loading) RelativeLayout viewLoading;

    /**
     * Replaced by the server's list, which is also handed to the spinner adapter, so spinner
     * positions index straight into it.
     */
    List<StaffAllocationDetailsResponse.Parameter> staffsArray = new ArrayList<>();
    /**
     * Stays empty until the spinner reports a selection, and is sent as-is if none happened.
     */
    String staffAllocationId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(ComposeParentQueries.this, R.color.compose_color));
        }

        setContentView(R.layout.activity_compose_parent_queries);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        initToolbar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.parent_compose));

        tvSend.setOnClickListener(this);

        // Without a connection no request is made and the spinner stays empty.
        if(HelperMethods.isNetworkAvailable(ComposeParentQueries.this))
            getStaff_Subjects();

        // Spinner fires its first selection for position 0 once an adapter is set and laid out, so
        // the first allocation's id is stored without any user action.
        spinnerSelection();
    }

    private void spinnerSelection() {

        spnStaffSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                staffAllocationId = staffsArray.get(position).getAllocationId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The loading overlay shown here is hidden in both callbacks, whether the call succeeds or
     * fails.
     */
    private void getStaff_Subjects() {

        viewLoading.setVisibility(View.VISIBLE);

        StaffAllocationDetailsRequest request = new StaffAllocationDetailsRequest(getApplicationContext());
        // The call is asynchronous, and Retrofit on Android delivers the callbacks on the main
        // thread, which is why they can touch views directly.
        HelperMethods.ApisWithConverter().staffAllocationDetials(request).enqueue(new Callback<StaffAllocationDetailsResponse>() {
            @Override
            public void onResponse(Response<StaffAllocationDetailsResponse> response) {

                viewLoading.setVisibility(View.GONE);

                StaffAllocationDetailsResponse resp = response.body();

                // Only a body with success true fills the spinner; otherwise the overlay is hidden
                // and the spinner is left as it was.
                if(resp != null && resp.getSuccess()) {

                    staffsArray = resp.getParameters();

                    // A missing or empty list leaves the spinner with no adapter.
                    if(staffsArray == null || staffsArray.size() <= 0)
                        return;

                    // Each row is drawn into R.id.spnText from Parameter.toString, e.g. "Name
                    // (Subject)".
                    ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_item,R.id.spnText, staffsArray);
                    spnStaffSubject.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Throwable t) {
                viewLoading.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tvSend:

                // Validation runs before the network check, and a failed network check stops
                // silently with no message.
                if(!validateFields())
                    break;

                if(!HelperMethods.isNetworkAvailable(ComposeParentQueries.this))
                    break;

                sendQuery();

                break;


        }
    }

    /**
     * Message is checked before title, so when both are empty the error and focus land on the
     * message. Only an exactly empty string is rejected; whitespace passes.
     */
    private boolean validateFields() {

        if(etMessage.getText().toString().equals("")) {
            etMessage.setError("Message cannot be empty");
            etMessage.requestFocus();
            return false;
        }

        if(etTitle.getText().toString().equals("")) {
            etTitle.setError("Title cannot be empty");
            etTitle.requestFocus();
            return false;
        }

        return true;
    }

    private void sendQuery() {

        viewLoading.setVisibility(View.VISIBLE);

        // The title text goes into the request's subject field.
        ComposeParentQueryRequest request =
                new ComposeParentQueryRequest(getApplicationContext(), staffAllocationId,
                        etTitle.getText().toString(), etMessage.getText().toString());


        HelperMethods.ApisWithConverter().postQuery(request).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Response<GenericResponse> response) {

                viewLoading.setVisibility(View.GONE);

                GenericResponse resp = response.body();

                // Retrofit gives a null body for non-success HTTP codes, so such replies end here
                // with the overlay hidden and no message.
                if(resp == null)
                    return;

                // On success the flag is saved and the activity finishes. The server message below
                // is still toasted afterwards, using the application context so it shows after the
                // screen closes.
                if(resp.getSuccess()) {
                    HelperMethods.setSharedPrefs(getApplicationContext(), "query_stauts", true);
                    finish();
                }

                if(resp.getMessage() != null && !resp.getMessage().equals(""))
                    HelperMethods.toastShort(getApplicationContext(), resp.getMessage());

            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure only hides the overlay; the form stays filled so the user
                // can tap Send again.
                viewLoading.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The toolbar's up arrow acts like a back press, and the item is then still passed on
            // to super.
            case android.R.id.home:
                super.onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
