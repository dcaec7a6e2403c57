/*
 * Shows a list of recent match results. It first fills a ListView from results stored in a local
 * database, then fetches fresh results over HTTP on a background task. The JSON reply is parsed
 * with Gson, written back to the database and shown through a new adapter. The static result list
 * is shared by the adapter and the task, and the adapter reads it by position, so it is assigned
 * before any adapter is set. A progress dialog opens before the request and is dismissed when the
 * reply arrives or the view is destroyed; a failed request shows an alert and an empty reply shows
 * a text panel instead of the list.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Resent_result_fragment extends Fragment {
    ListView lv_resent_result;
    /**
     * Both getCount and getView read this list, so it is replaced whole and a new adapter is set
     * rather than being edited in place. Being static, it is shared by every instance of this
     * fragment.
     */
    public static List<Respons_datatype> list_resent_result;
    Test database;
    Dialog prograss_dialog;
    ImageView img_team,img_team2;
    /**
     * Each team logo in every row is this size: one tenth of the display width by one fifteenth of
     * its height. For example, a 1080 by 1920 display gives logos 108 by 128 pixels.
     */
    int height,width;
    LinearLayout lv_list,lv_text;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    Animation animfade;
    /**
     * Rows run the scale animation only while this is true. It is set false once server results
     * arrive, so the refreshed list appears without animating.
     */
    boolean animationtru=true;
    private DisplayImageOptions options;
    LinearLayout.LayoutParams parms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_resent_result, container,false);
        database=new Test(getActivity());
        // An IOException from preparing the database is only printed; openDatabase still runs
        // next.
        try {
            database.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        database.openDatabase();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels/15;
        width=displayMetrics.widthPixels/10;
        parms = new LinearLayout.LayoutParams(width, height);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.stub_image)
                .showImageForEmptyUri(R.drawable.image_for_empty_url)
                .showImageOnFail(R.drawable.image_for_empty_url)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        lv_resent_result=(ListView)root.findViewById(R.id.lv_resent);
        lv_list=(LinearLayout)root.findViewById(R.id.lv_list_li);
        lv_text=(LinearLayout)root.findViewById(R.id.lv_text_liv);
        lv_text.setVisibility(View.VISIBLE);
        // This resets the shared URL to the base before the path is appended, so a second
        // onCreateView does not append the path twice. The full URL is the base, the results path,
        // then "abc=" followed by getWalk_sr(), and doInBackground reads it from this static
        // field.
        Respons_datatype.setUrl(Global.url_net);
        Respons_datatype.setUrl(Respons_datatype.getUrl().concat("results/logo/recent_match_result.php?abc=").concat(Respons_datatype.getWalk_sr()));
        // show cached results first, then refresh from the server
        list_resent_result=database.Allresult_m();
        // The list is shown and the text panel hidden before the server answers, so cached rows
        // are visible during the request.
        lv_list.setVisibility(View.VISIBLE);
        lv_text.setVisibility(View.GONE);
        lv_resent_result.setAdapter(new adp_vanues());
        LoadWebPageASYNC_servicetax loadTask=new LoadWebPageASYNC_servicetax();
        // The string argument is ignored by doInBackground.
        loadTask.execute("");
        return root;
    }


    public void setimg_team() {
    }

    /**
     * Builds a new untitled dialog on each call. Its background is made transparent so only the
     * custom spinner layout is visible. closeprgrass dismisses whichever dialog was built last.
     */
    public void prograssbar()
    {
        prograss_dialog = new Dialog(getActivity());
        prograss_dialog
                .requestWindowFeature(Window.FEATURE_NO_TITLE);
        prograss_dialog
                .setContentView(R.layout.customprograss);
        prograss_dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        prograss_dialog.show();
    }
    /**
     * Called both from onPostExecute and from onDestroyView, so it can run after the dialog is
     * already gone.
     */
    public void closeprgrass()
    {
        prograss_dialog.dismiss();
    }

    /** A spinner still up when the view goes (left or rotated) would leak its window. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeprgrass();
    }

    /**
     * Binds each element of the static result list to one row; the count is the list's size.
     */
    public class adp_vanues extends BaseAdapter
    {
        @Override
        public int getCount() {
            return list_resent_result.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the result record.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View rowView, ViewGroup arg2) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // A fresh row is inflated on every call, and rowView is never reused.
            View view=inflater.inflate(R.layout.custome_resent_result_list, null);


            // The animation and the typeface below are loaded again for every row built.
            animfade = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.anim_scale);

            if(animationtru) {
                view.startAnimation(animfade);
            }

            Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"font.ttf");
            TextView match_no=(TextView)view.findViewById(R.id.txtmacth_no_resent);
            TextView timedate=(TextView)view.findViewById(R.id.txtmacth_date_resent);
            TextView team1=(TextView)view.findViewById(R.id.txt_team1_name_resent);
            TextView score1=(TextView)view.findViewById(R.id.txt_scor_1_resent);
            TextView team2=(TextView)view.findViewById(R.id.txt_team2_name_resent);
            TextView score2=(TextView)view.findViewById(R.id.txt_scor_2_resent);
            TextView winnerteam=(TextView)view.findViewById(R.id.txt_winner_resent);
            // These fields are overwritten for each row, so after a pass they refer only to the
            // last row built.
            img_team=(ImageView)view.findViewById(R.id.img_team1_resent);
            img_team2=(ImageView)view.findViewById(R.id.img_team2_resent);


            match_no.setTypeface(face);
            timedate.setTypeface(face);
            team1.setTypeface(face);
            team2.setTypeface(face);
            score1.setTypeface(face);
            score2.setTypeface(face);
            winnerteam.setTypeface(face);
            match_no.setText(list_resent_result.get(position).getMatch_no());
            timedate.setText(list_resent_result.get(position).getTimedate());
            team1.setText(list_resent_result.get(position).getTeam1());
            team2.setText(list_resent_result.get(position).getTeam2());
            score1.setText(list_resent_result.get(position).getScore1());
            score2.setText(list_resent_result.get(position).getScore2());
            winnerteam.setText(list_resent_result.get(position).getWinnerteam());
            img_team.setLayoutParams(parms);
            img_team2.setLayoutParams(parms);

            // Team names must match these strings exactly, including case. Any other name leaves
            // the layout's own image in place. A null name throws NullPointerException, as a
            // switch on a String does.
            switch (list_resent_result.get(position).getTeam1()) {
                case "Mumbai":img_team.setImageResource(R.drawable.mumbai);
                    break;
                case "Punjab":img_team.setImageResource(R.drawable.punjab);
                    break;
                case "Pune":img_team.setImageResource(R.drawable.pune);
                    break;
                case "Delhi":img_team.setImageResource(R.drawable.delhi);
                    break;
                case "Bangalore":img_team.setImageResource(R.drawable.benglore);
                    break;
                case "Hyderabad":img_team.setImageResource(R.drawable.hyderabad);
                    break;
                case "Kolkata":img_team.setImageResource(R.drawable.kolkata);
                    break;
                case "Gujarat":img_team.setImageResource(R.drawable.gujarat);
                    break;
            }
            // Uses the same name-to-logo mapping as team1, applied to the second logo.
            switch (list_resent_result.get(position).getTeam2()) {
                case "Mumbai":img_team2.setImageResource(R.drawable.mumbai);
                    break;
                case "Punjab":img_team2.setImageResource(R.drawable.punjab);
                    break;
                case "Pune":img_team2.setImageResource(R.drawable.pune);
                    break;
                case "Delhi":img_team2.setImageResource(R.drawable.delhi);
                    break;
                case "Bangalore":img_team2.setImageResource(R.drawable.benglore);
                    break;
                case "Hyderabad":img_team2.setImageResource(R.drawable.hyderabad);
                    break;
                case "Kolkata":img_team2.setImageResource(R.drawable.kolkata);
                    break;
                case "Gujarat":img_team2.setImageResource(R.drawable.gujarat);
                    break;
            }
            return view;
        }
    }
    public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the spinner is up for the whole
            // request.
            prograssbar();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // The empty string is returned when the status is not 200 or there is no entity. For
            // example, a 404 reply yields "" and later shows the text panel.
            String responceStr = "";
            try {
                HttpClient httpclient = new DefaultHttpClient();
                Log.e("resent url",""+Respons_datatype.getUrl());
                HttpGet httpGet = new HttpGet(Respons_datatype.getUrl());
                HttpResponse response = httpclient.execute(httpGet);
                Log.d("WebInvoke", "Saving: " + response.getStatusLine()
                        .getStatusCode());
                if ((response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)) {
                    HttpEntity entity = response.getEntity();

                    if ((entity != null)) {
                        responceStr = EntityUtils.toString(entity);
                    }
                }
            } catch (Exception e) {
                // The "error:" prefix lets onPostExecute tell a thrown exception apart from a
                // normal body. Any exception, such as a failed connection, ends up here as
                // "error:" followed by its toString.
                responceStr = "error:" + e.toString();
            }

            return responceStr;
        }


        @Override
        protected void onPostExecute(String result) {
            // Closes the spinner first, so it goes away on every outcome, including the early
            // return.
            closeprgrass();
            if ((result != null)) {

                if (result.startsWith("error:")) {
                    // Left while the request ran: no screen is there to show the alert on.
                    if (getActivity() == null) {
                        return;
                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            getActivity()).create();
                    alertDialog.setTitle("Alert...!!");
                    alertDialog.setMessage("There Is some server issue please contact  side");
                    alertDialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();

                } else if (result.length() > 0) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    try {
                        // Gson fills Respon_data_list by matching JSON keys to its field names,
                        // such as "records" and "success".
                        Respon_data_list enquiryresponce = gson.fromJson(
                                result, Respon_data_list.class);

                        if (enquiryresponce != null) {

                            // Saving the new list lets the next onCreateView show it from the
                            // database before its own request finishes.
                            list_resent_result=enquiryresponce.getRecords();
                            database.insert_resent_result(list_resent_result);
                            Log.e("log of result_list",String.valueOf(list_resent_result.size()));
                            lv_list.setVisibility(View.VISIBLE);
                            lv_text.setVisibility(View.GONE);
                            // The new adapter redraws the list from the replaced static field, and
                            // turning animation off keeps the refreshed rows still.
                            animationtru=false;
                            lv_resent_result.setAdapter(new adp_vanues());
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, so the cached rows already on screen
                        // stay.
                        Log.v("Error of respons +=", e.toString());
                    }
                }
                else
                {
                        // An empty reply hides the list, even when cached rows were loaded, and
                        // shows the text panel.
                        lv_list.setVisibility(View.GONE);
                        lv_text.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
