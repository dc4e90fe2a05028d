/*
 * Shows the description of one homework item as formatted HTML text. onCreateView inflates the
 * layout and binds tvContent. onActivityCreated then reads the item from the homework argument and
 * fills in the text. onDestroyView releases the bound view.
 */
package com.tt.learnhaus.homework_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class HomeworkDescFragment extends Fragment {


    @Bind(R.id.tv_content)
    TextView tvContent;

    ResHomeworkModel.Parameter homeworkModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homework_desc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects a Serializable under the key homework in the arguments. If the value is null,
        // the text is left unset.
        homeworkModel = (ResHomeworkModel.Parameter) getArguments().getSerializable("homework");
        if (homeworkModel != null) {
            tvContent.setText(Html.fromHtml(homeworkModel.getDescription()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears tvContent, so the fragment does not keep the destroyed
        // view.
        ButterKnife.unbind(this);
    }
}
