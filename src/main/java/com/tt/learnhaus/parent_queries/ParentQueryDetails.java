/*
 * Shows one parent query in full, taking it from the "query" Serializable extra set by the list
 * adapter and writing staff name, subject name, title, message and formatted date into the bound
 * views. When the extra is missing or null, the views keep their layout defaults.
 */
package com.tt.learnhaus.parent_queries;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

public class ParentQueryDetails extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tvStaffName)
    TextView tvStaffName;
    @Bind(R.id.tvSubject)
    TextView tvSubject;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMessage)
    TextView tvMessage;

    GetParentQueriesResponse.Parameter query;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parent_query_detail);
        // The @Bind fields are null until this runs, so it must come before initToolbar and
        // setValues.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Parent Query Details");

        if (getIntent().hasExtra("query")) {
            query = (GetParentQueriesResponse.Parameter) getIntent().getSerializableExtra("query");
            if (query != null) {
                setValues();
            }
        }
    }

    /**
     * Expects query to be non-null, which onCreate checks before calling.
     */
    private void setValues() {
        tvStaffName.setText(query.getStaffName());
        tvSubject.setText(query.getSubjectName());
        tvTitle.setText(query.getSubject());
        tvMessage.setText(query.getMessage());
        tvDate.setText(HelperMethods.myDateFormatter(query.getAddedAt()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the back button; the result of the superclass
        // handler is still returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
