/*
 * Displays one knowledge bank entry: its image, title, formatted date and HTML description.
 * onCreateView inflates and binds the view, and onActivityCreated reads the entry from the
 * fragment arguments and writes it into the bound views. onDestroyView releases the bindings.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

public class KnowledgeBankDescFragment extends Fragment {

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_content)
    TextView tvContent;
    ResKnowledgeBankModel.Parameter kBankItem;
    @Bind(R.id.sportsType_TV)
    TextView sportsTypeTV;
    @Bind(R.id.educationType_TV)
    TextView educationTypeTV;
    @Bind(R.id.culturalType_TV)
    TextView culturalTypeTV;
    @Bind(R.id.newshead_TV)
    TextView kbheadTV;
    @Bind(R.id.newsdate_TV)
    TextView kbdateTV;
    @Bind(R.id.newsgivenby_TV)
    TextView kbgivenbyTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_bank_desc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Whoever creates this fragment must set arguments that hold a
        // ResKnowledgeBankModel.Parameter under knowledge_bank; with no arguments at all,
        // getArguments returns null and this line throws.
        kBankItem = (ResKnowledgeBankModel.Parameter) getArguments().getSerializable("knowledge_bank");

        // A missing entry under the key leaves the inflated layout as it is.
        if (kBankItem!= null) {
            Glide.with(getActivity()).load(kBankItem.getImageUrl()).placeholder(R.drawable.material_flat).into(ivImg);
            kbheadTV.setText(kBankItem.getTitle());
            kbdateTV.setText(HelperMethods.noticeDateTimeFormatter(kBankItem.getAddedAt()));
            // Html.fromHtml turns the description's markup into styled text, so tags show as
            // formatting rather than raw text.
            tvContent.setText(Html.fromHtml(kBankItem.getDescription()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView drops the references to the destroyed views, so the
        // fields are only usable again after onCreateView binds a new view.
        ButterKnife.unbind(this);
    }
}
