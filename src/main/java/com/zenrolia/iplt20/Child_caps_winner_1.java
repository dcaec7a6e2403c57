/*
 * Shows a list of cap winners fetched from a server. onCreateView reads the page index from the
 * arguments, builds the request URL in Respons_datatype's static field and starts
 * LoadWebPageASYNC_servicetax. That task shows the spinner dialog, downloads the body on a
 * background thread, then closes the spinner and either shows an alert or parses the JSON with
 * Gson into caps_winner_list_1 and attaches adp_caps_winner to the ListView. The adapter reads
 * that shared list and uses position_of_page to pick a runs column (page 0) or a wickets column
 * (any other page), loading each photo through the shared ImageLoader with the options built in
 * onCreateView.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Child_caps_winner_1 extends Fragment {
    /**
     * Key under which the caller of newInstance stores the page index; getInt returns 0 when the
     * key is absent, so a missing value selects the runs layout.
     */
    public static final String POSITION_KEY = "FragmentPositionKey";
    /**
     * Filled only in onPostExecute after a successful parse; adp_caps_winner reads it directly, so
     * the adapter is attached only after this is set.
     */
    List<Respons_datatype> caps_winner_list_1;
    ListView lv_caps;
    LazyAdapter adapter;
    Dialog prograss_dialog;
    Animation animfade;
    /**
     * Built in onCreateView before the download starts, so it already exists when getView first
     * calls displayImage.
     */
    private DisplayImageOptions options;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private int position_of_page;

    /**
     * The bundle is kept through setArguments, so the page index is still there when the system
     * recreates the fragment.
     */
    public static Child_caps_winner_1 newInstance(Bundle args) {
        Child_caps_winner_1 fragment = new Child_caps_winner_1();
        fragment.setArguments(args);

        return fragment;
    }

    String[] str2, uv = new String[0];

    public Child_caps_winner_1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

         // Requires arguments to be present, so the fragment has to be created through newInstance
         // or given a bundle some other way.
         position_of_page = getArguments().getInt(POSITION_KEY);
        Log.e("position rttrtr", position_of_page + "");
        View rootView = inflater.inflate(R.layout.fragment_child_caps_winner, container, false);


        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.stub_image) // resource or drawable
                .showImageForEmptyUri(R.drawable.stub_image) // resource or drawable
                .showImageOnFail(R.drawable.stub_image) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        lv_caps = (ListView) rootView.findViewById(R.id.lv_caps_wineer);


        // The URL is first reset to the base and then extended, so a second onCreateView does not
        // add the suffix twice; with base "B" and getWalk_sr() returning "3", the result is
        // "Bcaps/purple/purple_cap.php?abc=3".
        Respons_datatype.setUrlpurple(Global.url_net);
        Respons_datatype.setUrlpurple(Respons_datatype.getUrlpurple().concat("caps/purple/purple_cap.php?abc=")
                .concat(Respons_datatype.getWalk_sr()));
        Log.e("url data", "" + Respons_datatype.getUrlpurple());
        LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
        // The string passed here is ignored; doInBackground reads the URL from the static field
        // set just above.
        loadTask.execute("");


        return rootView;
    }

    /**
     * Creates a new untitled dialog each time and keeps it in prograss_dialog so closeprgrass can
     * dismiss it; the transparent window background leaves only the customprograss layout visible.
     */
    public void prograssbar() {
        prograss_dialog = new Dialog(getActivity());
        prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prograss_dialog.setContentView(R.layout.customprograss);
        prograss_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        prograss_dialog.show();


    }

    /**
     * Works only after prograssbar has stored a dialog in prograss_dialog.
     */
    public void closeprgrass() {
        prograss_dialog.dismiss();
    }

    /** A spinner still up when the view goes (left or rotated) would leak its window. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeprgrass();
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
     * worker thread, so the spinner opens before the request and closes after it.
     */
    public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            prograssbar();


        }

        protected String doInBackground(String... urls) {
            // Stays empty when the status is not 200 or there is no entity; onPostExecute then
            // neither alerts nor parses.
            String responceStr = "";
            try {
                HttpClient httpclient = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(Respons_datatype.getUrlpurple());
                HttpResponse response = httpclient.execute(httpGet);
                Log.d("WebInvoke", "Saving: " + response.getStatusLine().getStatusCode());

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    // Read response to string
                    if (entity != null) {
                        responceStr = EntityUtils.toString(entity);
                    }

                }
            } catch (Exception e) {
                // Every failure, network or parsing of the entity, becomes a string with the
                // "error:" prefix, which onPostExecute uses as its error signal.
                responceStr = "error:" + e.toString();
            }
            return responceStr;
        }

        protected void onPostExecute(String result) {
            // Closed before any branch, so the spinner goes away on success, empty body and error
            // alike.
            closeprgrass();

            if (result != null) {
                // Any body that starts with "error:" takes this branch, including one sent by the
                // server itself.
                if (result.startsWith("error:")) {
                    // Left while the request ran: no screen is there to show the alert on.
                    if (getActivity() == null) {
                        return;
                    }
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert...!!");
                    alertDialog.setMessage("There Is some server issue please contact  side");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Showing Alert Message
                    alertDialog.show();
                } else if (result.length() > 0) {

                    // Pretty printing only affects output and has no effect on fromJson.
                    final Gson gson = new GsonBuilder().setPrettyPrinting().create();


                    try {


                        // Malformed JSON lands in the catch below and is only logged, leaving the
                        // list and the ListView as they were.
                        Respon_data_list enquiryresponce = gson
                                .fromJson(result, Respon_data_list.class);


                        if (enquiryresponce != null) {
                            caps_winner_list_1 = enquiryresponce
                                    .getRecords();


                            Log.e("log of result_list", caps_winner_list_1.size() + "");
                            // A fresh adapter is attached for each result instead of notifying an
                            // existing one.
                            lv_caps.setAdapter(new adp_caps_winner());

                        }
                    } catch (Exception ee) {
                        Log.v("Error of respons +=", ee.toString());

                    }


                }


            }

        }

    }

    /**
     * Each row shows one record from caps_winner_list_1; getItem and getItemId both return the
     * position itself.
     */
    public class adp_caps_winner extends BaseAdapter {
        @Override
        public int getCount() {
            return caps_winner_list_1.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View rowView, final ViewGroup pareGroup) {

            // A new row is inflated on every call and rowView is not reused, so the anim_scale
            // animation plays each time a row is drawn; the typeface is also loaded from assets
            // per row.
            View row = getActivity().getLayoutInflater().inflate(R.layout.custom_child_caps_list, null);
            animfade = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_scale);
            row.startAnimation(animfade);

            Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
                    "font.ttf");


            TextView txt_r_w = (TextView) row.findViewById(R.id.txt_r_w_caps);
            TextView c_season = (TextView) row.findViewById(R.id.txt_c_season);


            TextView c_player = (TextView) row.findViewById(R.id.txt_c_player);

            TextView c_team = (TextView) row.findViewById(R.id.txt_c_team);
            TextView c_matches = (TextView) row.findViewById(R.id.txt_c_matches);
            TextView c_runs = (TextView) row.findViewById(R.id.txt_c_runs);
            ImageView c_photo=(ImageView)row.findViewById(R.id.img_caps_winner);


            c_season.setTypeface(face);
            c_player.setTypeface(face);
            c_team.setTypeface(face);
            c_matches.setTypeface(face);
            c_runs.setTypeface(face);

            // Configures the loader with defaults on every row before displayImage uses it.
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

            // The stub image appears while loading, for an empty URI and on failure, per the
            // options built in onCreateView.
            imageLoader.displayImage(caps_winner_list_1.get(position).getC_photo(), c_photo, options);
            // Page 0 labels the column "Runs" and shows getC_runs; every other page shows
            // "Wickets" with getC_wkts.
            if (position_of_page==0) {
                c_runs.setText(caps_winner_list_1.get(position).getC_runs());
                txt_r_w.setText("Runs");
            }else{
                txt_r_w.setText("Wickets");
                c_runs.setText(caps_winner_list_1.get(position).getC_wkts());
            }
           c_season.setText(caps_winner_list_1.get(position).getC_season());

            c_player.setText(caps_winner_list_1.get(position).getC_player());
            c_team.setText(caps_winner_list_1.get(position).getC_team());
            c_matches.setText(caps_winner_list_1.get(position).getC_matches());


            return row;
        }

    }
}
