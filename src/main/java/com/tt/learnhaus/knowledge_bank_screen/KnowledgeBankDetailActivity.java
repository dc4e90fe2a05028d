/*
 * Shows a list of knowledge bank items as swipeable pages, starting at the item whose position
 * arrived in the sticky KnowledgeBankEventModel. onCreate binds views, reads that event, and hands
 * the same list to the pager adapter. Page changes then drive two kinds of shared state: the
 * previous and next buttons are shown or hidden by position, and onPageScrolled keeps attachment
 * and fileName pointing at the current item's document. Those two fields are later read by the
 * download dialog and by DownloadFileFromURL, which streams the document into a folder on external
 * storage.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class KnowledgeBankDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.bt_next)
    AppCompatButton btNext;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.tv_schoolname)
    TextView tvSchoolname;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    /**
     * This is the same list the adapter pages over, so indexes into it match pager positions.
     */
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBank;
    String appBarOffsetTitle;
    AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Set during scrolling to the current item's document URL and consumed by the download task.
     */
    String attachment = "";
    /**
     * The last path segment of a valid attachment URL, used both as the saved file's name and in
     * the toasts.
     */
    String fileName = "";
    /**
     * The top folder under external storage, under which downloads go to a KnowledgeBank
     * subfolder.
     */
    String folder_main = "MSSSchool";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views cannot be found.
        setContentView(R.layout.activity_knowledge_bank_detail);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setAppBar();

        // The sticky event is kept, so a recreated screen reads it again; each tap on a row posts a
        // new one. If none was posted this returns null and the next line throws.
        KnowledgeBankEventModel knowledgeBankEventModel = EventBus.getDefault().getStickyEvent(KnowledgeBankEventModel.class);
        listOfKnowledgeBank = knowledgeBankEventModel.getParameters();
        KnowledgeBankViewPagerAdapter knowledgeBankViewPagerAdapter = new KnowledgeBankViewPagerAdapter(this, this.getSupportFragmentManager(), listOfKnowledgeBank);
        viewPager.setAdapter(knowledgeBankViewPagerAdapter);
        // The start page is selected only after the adapter is attached, since the pager has no
        // pages to select before that.
        viewPager.setCurrentItem(knowledgeBankEventModel.getPosition());
        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        tvToolbarTitle.setText(R.string.kb_details);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KnowledgeBankDetailActivity.this.onBackPressed();
            }
        });
        // Runs after the start page is chosen, so the buttons already match it before any swipe
        // happens.
        hideButtons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so the title, attachment and listener registration
                // repeat many times per swipe; each registration replaces the previous listener.
                appBarOffsetTitle = getItem(position).getTitle();
                attachment = getItem(position).getDocumentUrl();
                setAppBar();
                if (!attachment.equals("") && HelperMethods.isValidUrl(attachment)) {
                    // For example, ".../docs/a.pdf" gives "a.pdf". If the URL is empty or invalid,
                    // fileName keeps the previous item's value.
                    fileName = attachment.substring(attachment.lastIndexOf('/') + 1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps button visibility in step with the selected page, whether it was reached
                // by a swipe or by a button tap.
                hideButtons();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Registers a listener on the app bar that tracks whether it is fully collapsed, in place of
     * the one registered before.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity, String title) {
        AppBarLayout appBar = (AppBarLayout) activity.findViewById(R.id.appbar);

        appBar.removeOnOffsetChangedListener(offsetChangedListener);
        appBar.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read once, on the first callback, and then reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The app bar is fully collapsed when the offset cancels the range exactly. For
                // example, a range of 200 with an offset of -200 sets isShow; any other offset
                // clears it.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });
    }

    /**
     * this method is used to hide button next and previous when list reaches to end
     */
    private void hideButtons() {

        int currentPosition = viewPager.getCurrentItem();
        btPrevious.setVisibility(currentPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        // Next is hidden when there is only one item or when the pager is on the last one. For 3
        // items: at position 0 only Previous is hidden, and at position 2 only Next is hidden.
        btNext.setVisibility(listOfKnowledgeBank.size() - 1 == 0 || listOfKnowledgeBank.size() - 1 == currentPosition ? View.INVISIBLE : View.VISIBLE);

    }

    private void setAppBar() {
        // Each call replaces the listener the previous call added to the app bar.
        addAppBarOnOffsetChangeListener(KnowledgeBankDetailActivity.this, appBarOffsetTitle);
    }

    private ResKnowledgeBankModel.Parameter getItem(int i) {
        return listOfKnowledgeBank.get(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:

                // Next and Previous step the pager by one. At the ends the button is already
                // hidden by hideButtons.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            default:
                break;
        }

    }

    /**
     * Asks for confirmation, then downloads the current attachment. The URL and file name are
     * whatever the latest scroll left in attachment and fileName.
     */
    private void downloadAlert() {
        new AlertDialog.Builder(this)
                .setTitle("Download Image")
                .setMessage("Are you sure you want to download " + fileName + "  to your Phone?")
                .setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DownloadFileFromURL().execute(attachment);

                    }
                })
                .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private ProgressDialog pDialog;

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(KnowledgeBankDetailActivity.this);
            pDialog.setMessage("Downloading File. Please wait...");
            pDialog.setIndeterminate(false);
            // A maximum of 100 matches the whole-number percentages published from doInBackground.
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // The length comes from this first connection, while the bytes are read through a
                // second stream from url.openStream. The length is -1 when the server does not
                // report it.
                int lenghtOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File folder = new File(Environment.getExternalStorageDirectory() + "/" + folder_main
                        , "KnowledgeBank");
                boolean success = true;
                // If the folder is missing and mkdirs fails, the task returns null, which leads to
                // the failure toast.
                if (!folder.exists()) {
                    success = folder.mkdirs();
                }
                if (success) {
                    OutputStream output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/" + folder_main + "/KnowledgeBank/" + fileName);
                    // Copies the stream in 1024-byte chunks until read returns -1, counting total
                    // bytes for the progress figure.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Percent = total*100/length; e.g. 512000 of 1024000 bytes gives "50". With
                        // an unknown length (-1) no progress is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return "Complete";
                } else {
                    return null;
                }
            } catch (Exception e) {
                // Any failure while connecting, creating the file or copying is logged, and the
                // method falls through to return null.
                Log.e("Error: ", "download failed", e);
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // The value is always a decimal integer string built in doInBackground, so parseInt
            // accepts it.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // A non-null result means the copy finished. A null result from either failed folder
            // creation or a caught exception gives the failure message.
            if (file_url != null)
                HelperMethods.toastShort(getApplicationContext()
                        , "File Saved Successfully to \n" + Environment.getExternalStorageDirectory().getPath() + "/" + folder_main + "/KnowledgeBank/" + fileName);
            else
                HelperMethods.toastShort(getApplicationContext(), "Failed to save Image");

        }
    }


}
