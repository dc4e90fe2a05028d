/*
 * Shows one exam's marks: term, date and exam id arrive as intent extras, onCreate fills the
 * header and starts an asynchronous request for the exam's marks, and the response callback fills
 * the subject list through ExamResultsAdapter and derives total, obtained, percentage and pass or
 * fail. The pending Call is kept in a field so onDestroy can cancel it. The grade area and txt_try
 * become visible only after a successful response and are hidden on a refused reply or a failed
 * request.
 */
package com.tt.learnhaus.ExamDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.learnhaus.R;
import com.tt.learnhaus.exam.MarkRequest;
import com.tt.learnhaus.exam.MarkResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultViewActivity extends BaseActivity {


    ExamResultsAdapter examResultsAdapter;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.txt_term)
    TextView txt_term;
    @Bind(R.id.txt_date)
    TextView txt_date;

    @Bind(R.id.txt_total)
    TextView txt_total;
    @Bind(R.id.txt_total_mark_optained)
    TextView txt_total_mark_optained;
    @Bind(R.id.txt_percentage)
    TextView txt_percentage;
    @Bind(R.id.txt_grade)
    TextView txt_grade;

    @Bind(R.id.lay_grade)
    LinearLayout lay_grade;

    @Bind(R.id.txt_try)
    TextView txt_try;

    /**
     * Held so onDestroy can cancel a request still in flight after the screen closes.
     */
    Call<MarkResponse> call;
    String exam_id;

    MarkResponse.ParametersEntity markParameters;
    /**
     * Running sums built by the response loop; they start at zero and are only added to in
     * onResponse, never reset.
     */
    float totMaxMarks = 0,totObtMarks = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result_view);
        ButterKnife.bind(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // A missing term or date extra leaves the layout's own text in place; a missing exam_id is
        // passed on as null to the request.
        String term = getIntent().getStringExtra("term");
        String date = getIntent().getStringExtra("date");
        exam_id = getIntent().getStringExtra("exam_id");

        if(term != null) {
            txt_term.setText(term);
        }
        if(date != null){
            txt_date.setText(date);
        }


        loadMarksByExam();

    }

    private void loadMarksByExam(){
        call = HelperMethods.ApisWithConverter().getMarksByExam(new MarkRequest(this,exam_id));
        call.enqueue(new Callback<MarkResponse>() {
            @Override
            public void onResponse(Response<MarkResponse> response) {
                MarkResponse result = response.body();

                if(result != null) {
                    if (result.isSuccess()) {
                        markParameters = response.body().getParameters();

                        final ArrayList<MarkResponse.ParametersEntity.ExamSubjectsEntity> models = new ArrayList<>();
                        models.addAll(markParameters.getExamSubjects());
                        examResultsAdapter = new ExamResultsAdapter(ExamResultViewActivity.this, models);
                        recyclerview.setAdapter(examResultsAdapter);

                        // A subject counts as failed when marked absent ("1") or when its pass
                        // mark exceeds the parsed obtained marks; subjects with no mark entry
                        // never count.
                        int failedSubCount = 0;

                        for (MarkResponse.ParametersEntity.ExamSubjectsEntity model : models) {
                            if(model.getMark() != null && (model.getMark().getIsAbsent().equals("1") || model.getPassMark() > Float.parseFloat(model.getMark().getMarksObtained()))){
                                failedSubCount++;
                            }
                            // Every subject adds its maximum, absent or unmarked ones included,
                            // while only entries with isAbsent "0" add obtained marks.
                            try {
                                totMaxMarks += model.getMaxMark();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                MarkResponse.ParametersEntity.ExamSubjectsEntity.MarkEntity mark=  model.getMark();
                                if(mark!= null && mark.getIsAbsent().equals("0")) {
                                    totObtMarks += Float.parseFloat(mark.getMarksObtained());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        txt_total.setText("" + totMaxMarks);
                        txt_total_mark_optained.setText("" + totObtMarks);


                        // Example: two subjects out of 100, marks 45 and 80 with pass mark 50,
                        // give total 200, obtained 125, 62.5%, and one failed subject, so the
                        // grade shows fail.
                        float perc = (totObtMarks / totMaxMarks) * 100;

                        txt_percentage.setText(perc + "%");

                        // A single failed subject makes the whole result fail.
                        if(failedSubCount > 0) {
                            txt_grade.setText(R.string.fail);
                        }else{
                            txt_grade.setText(R.string.pass);
                        }

                        lay_grade.setVisibility(View.VISIBLE);
                        txt_try.setVisibility(View.VISIBLE);

                    } else {
                        // On an unsuccessful reply the server message is toasted and the grade row
                        // and txt_try are hidden; a null body leaves the screen as it was.
                        HelperMethods.toastShort(ExamResultViewActivity.this, result.getMessage());
                        lay_grade.setVisibility(View.GONE);
                        txt_try.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing failures show the throwable's message and hide the same
                // views.
                HelperMethods.toastShort(ExamResultViewActivity.this,t.getMessage());
                lay_grade.setVisibility(View.GONE);
                txt_try.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(call!=null) {
            call.cancel();
        }
    }

    @OnClick(R.id.back_IMG)
    public void click(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
