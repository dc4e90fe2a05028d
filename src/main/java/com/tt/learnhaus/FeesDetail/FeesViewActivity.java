/*
 * Shows the fee breakdown for one term. onCreate binds the views and reads the "term" and
 * "term_id" extras. Only when "term" is present does it start getFeesDetails. That method sends an
 * asynchronous request keyed by term_id and fills the totals, status colour, due date and split-up
 * list from the callback. The loading overlay is shown before the request and hidden in both
 * callbacks, so it never stays up after a reply or failure.
 */
package com.tt.learnhaus.FeesDetail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.fees.FeeDetailAdapter;
import com.tt.learnhaus.fees.FeesDetailsRequest;
import com.tt.learnhaus.fees.FeesDetailsResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesViewActivity extends BaseActivity {


    @Bind(R.id.txt_term)
    TextView txt_term;
    @Bind(R.id.txt_term2)
    TextView txt_term2;
    /**
     * Set from the "term_id" extra in onCreate before getFeesDetails reads it, and stays null when
     * the "term" extra is absent; "term_id" is read without its own check, so it can be null even
     * when "term" exists.
     */
    String term_id;
    @Bind(R.id.txt_total)
    TextView txt_total;
    @Bind(R.id.txt_paid)
    TextView txt_paid;
    @Bind(R.id.txt_amt)
    TextView txt_amt;
    @Bind(R.id.txt_status)
    TextView txt_status;
    @Bind(R.id.txt_due_date)
    TextView txt_due_date;
    @Bind(R.id.txt_fee_detail_title)
    TextView txt_fee_detail_title;
    @Bind(R.id.txt_amount)
    TextView txt_amount;
    @Bind(R.id.txt_fine)
    TextView txt_fine;
    @Bind(R.id.txt_less)
    TextView txt_less;
    @Bind(R.id.txt_amount_paid)
    TextView txt_amount_paid;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvDueDate)
    TextView tvDueDate;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.txt_due)
    TextView txtDue;
    @Bind(R.id.tvTotalConcession)
    TextView tvTotalConcession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_view);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; every @Bind field is null until this runs.
        ButterKnife.bind(this);

        // Without a "term" extra no request is made, and the screen shows only the static labels
        // set below with no layout manager on the list.
        if (getIntent().getStringExtra("term") != null) {
            txt_term.setText(getIntent().getStringExtra("term"));
            txt_term2.setText(getIntent().getStringExtra("term"));
            term_id = getIntent().getStringExtra("term_id");
            // The layout manager is set here, ahead of the adapter that the callback may attach,
            // so the list can lay out its rows once data arrives.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            getFeesDetails();

        }
        // These labels come from string resources and are set whether or not a request was
        // started.
        txt_status.setText(getResources().getString(R.string.Status));
        txt_due_date.setText(getResources().getString(R.string.Due_Date));
        txt_fee_detail_title.setText(getResources().getString(R.string.FEE_DETAIL));
        txt_amount.setText(getResources().getString(R.string.Amount));
        txt_fine.setText(getResources().getString(R.string.Fine));
        txt_amount_paid.setText(getResources().getString(R.string.Amount_Paid));


    }

    private void getFeesDetails() {

        // Hidden again by both onResponse and onFailure, so every outcome of the call clears it.
        viewLoading.setVisibility(View.VISIBLE);
        // enqueue returns at once, and the screen is filled later in one of the two callbacks
        // below.
        Call<FeesDetailsResponse> call = HelperMethods.ApisWithConverter().getFeesDetails(new FeesDetailsRequest(this, term_id));
        call.enqueue(new Callback<FeesDetailsResponse>() {
            @Override
            public void onResponse(Response<FeesDetailsResponse> response) {
                viewLoading.setVisibility(View.GONE);
                // A null body leaves only the overlay hidden, with no values and no message shown.
                FeesDetailsResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        FeesDetailsResponse.ParametersEntity parametersEntity = body.getParameters();
                        if (parametersEntity != null) {
                            double amount = parametersEntity.getAmount();
                            double amount_paid = parametersEntity.getPaidAmount();
                            double concession_paid = parametersEntity.getTotal_concession_amount();
                            // txt_amt and txt_total both show the same gross amount.
                            txt_amt.setText(getResources().getString(R.string.Rs) + HelperMethods.IndianNumberFormat(amount));
                            tvStatus.setText(parametersEntity.getStatus());
                            tvDueDate.setText(HelperMethods.noticeDateTimeFormatter(parametersEntity.getDueDate()));
                            txt_total.setText(getResources().getString(R.string.Rs) + HelperMethods.IndianNumberFormat(amount));
                            txt_paid.setText(getResources().getString(R.string.Rs) + HelperMethods.IndianNumberFormat(amount_paid));
                            // Printed with a leading minus so the concession reads as a deduction.
                            tvTotalConcession.setText("-" + getResources().getString(R.string.Rs) + HelperMethods.IndianNumberFormat(parametersEntity.getTotal_concession_amount()));
                            // Due is amount minus the sum of paid and concession; for example,
                            // amount 10000, paid 6000 and concession 1500 give 10000 − 7500 =
                            // 2500.
                            txtDue.setText(getResources().getString(R.string.Rs) + HelperMethods.IndianNumberFormat(((amount - (amount_paid + concession_paid)))));

                            // Only an exact, case-sensitive "PAID" turns the status green; every
                            // other value is shown in red.
                            if (parametersEntity.getStatus().equals("PAID")) {
                                tvStatus.setTextColor(ContextCompat.getColor(FeesViewActivity.this, R.color.green_dark));
                            } else {
                                tvStatus.setTextColor(ContextCompat.getColor(FeesViewActivity.this, R.color.red_700));
                            }

                            // A null list leaves the list with no adapter, while an empty list
                            // gets an adapter with no rows.
                            List<FeesDetailsResponse.ParametersEntity.FeeSplitupsEntity> feeSplitupList = parametersEntity.getFeeSplitups();
                            if (feeSplitupList != null) {
                                recyclerView.setAdapter(new FeeDetailAdapter(FeesViewActivity.this, feeSplitupList));
                            }
                        }

                    } else {
                        // An unsuccessful reply shows the server's message instead of any values.
                        toastShort(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the overlay is cleared and the throwable's message is toasted,
                // leaving every value view at its layout default.
                viewLoading.setVisibility(View.GONE);
                toastShort(t.getMessage());
            }
        });
    }
}
