/*
 * Shows a list of venues fetched from the server. onCreateView sets up the list, stores the
 * request URL through the static Respons_datatype.setUrl, and starts an AsyncTask. The task shows
 * a spinner, runs an HTTP GET in the background, then on the main thread dismisses the spinner and
 * parses the JSON into the static list_vanues before attaching an adapter. Failures reach the main
 * thread as a string starting with "error:". A row tap stores its index in the static lv_position
 * before Vanues_detail starts, so the index and the list stay reachable through static fields.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.AdapterView;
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

public class VanuesFragment extends Fragment {
    ListView lv_vanues;
    /**
     * Written on each tap, just before the detail activity starts.
     */
    public static int lv_position;
    /**
     * Static, so it is shared by every instance and replaced on each successful load.
     */
    public static List<Respons_datatype> list_vanues;
    String[] uv = {};
    Animation animfade;
    String[] str2;
    Dialog prograss_dialog;
    LazyAdapter adapter;
    private DisplayImageOptions options;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_child_vanues,
                container, false);
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888. Placeholders cover
        // loading, a null or empty URI, and failure.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.stub_image)
                .showImageForEmptyUri(R.drawable.image_for_empty_url)
                .showImageOnFail(R.drawable.image_for_empty_url).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();


        lv_vanues=(ListView)rootView.findViewById(R.id.lv_vanues);

        lv_vanues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                lv_position=position;
                Intent iv = new Intent(getActivity(),
                        Vanues_detail.class);
                startActivity(iv);
            }
        });
        // The task reads this URL back through getUrl in the background. String.concat throws
        // NullPointerException if getWalk_sr returns null.
        Respons_datatype.setUrl(Global.url_net + "/vanues/vanues.php?abc=" + "".concat(Respons_datatype.getWalk_sr()));
        LoadWebPageASYNC_servicetax asym56 = new LoadWebPageASYNC_servicetax();
        // The "" argument is never read by doInBackground.
        asym56.execute("");
        return rootView;




    }








    /**
     * Creates a new dialog on each call and stores it in the field that closeprgrass dismisses.
     */
    public void prograssbar() {
        prograss_dialog = new Dialog(getActivity());
        prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prograss_dialog.setContentView(R.layout.customprograss);
        prograss_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        prograss_dialog.show();
    }

    /**
     * onPreExecute runs synchronously inside execute() in onCreateView, so the field is set before
     * onDestroyView or onPostExecute reach this.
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




    public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            prograssbar();
        }

        /**
         * Returns the body only for status 200 with an entity. Any other status gives "", which
         * onPostExecute skips without a message. Exceptions become "error:" plus their text.
         */
        protected String doInBackground(String... ids) {
            String responceStr = "";
            try {

                HttpClient httpclient = new DefaultHttpClient();

                HttpGet httpGet = new HttpGet(Respons_datatype.getUrl());


                // Execute HTTP GET request
                HttpResponse response = httpclient.execute(httpGet);

                Log.d("WebInvoke", "Saving: " + response.getStatusLine().getStatusCode());
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        responceStr = EntityUtils.toString(entity);
                    }
                }


            } catch (Exception e) {
                responceStr = "error:" + e.toString();
            }
            return responceStr;
        }

        protected void onPostExecute(String apiOutput) {

            closeprgrass();
            String filepath = apiOutput;
            if (filepath != null) {


                if (filepath.startsWith("error:")) {
                    // Left while the request ran: no screen is there to show the alert on.
                    if (getActivity() == null) {
                        return;
                    }
                    final AlertDialog alertDialog = new AlertDialog.Builder(
                            getActivity()).create();

                    // Setting Dialog Title
                    alertDialog.setTitle("Alert...!!");

                    // Setting Dialog Message
                    alertDialog
                            .setMessage("There Is some server issue please contact  side");


                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    dialog.dismiss();

                                }
                            });

                    // Showing Alert Message
                    alertDialog.show();

                } else {
                    // An empty string means a non-200 status or an empty body, and nothing is
                    // shown.
                    if (filepath.length() > 0) {

                        Gson gson = new GsonBuilder().setPrettyPrinting()
                                .create();
                        try {
                            // Malformed JSON makes Gson throw. A missing records list makes size()
                            // throw NullPointerException. Both land in the catch below and are
                            // only logged.
                            Respon_data_list enquiryresponce = gson.fromJson(filepath,
                                    Respon_data_list.class);
                            if (enquiryresponce != null) {
                                list_vanues = enquiryresponce.getRecords();

                                Log.e("log of result_list", list_vanues.size() + "");
                                // A new adapter is set on each successful load, so the list shows
                                // the records just parsed.
                                lv_vanues
                                        .setAdapter(new adp_vanues());


                            }

                        } catch (Exception e) {

                            Log.v("Error of respons +=", e.toString());
                        }


                    }
                }
            }
        }
    }










    /**
     * getCount reads the static list, so it must be set before this adapter is attached. getItem
     * returns the position, not the record.
     */
    public class adp_vanues extends BaseAdapter {

        @Override
        public int getCount() {
            return list_vanues.size();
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

        public View getView(final int position, View rowView, ViewGroup pareGroup) {

            // A new row is inflated on every call, replacing the rowView argument, so the scale
            // animation and the font load run for every row shown.
            rowView = getActivity().getLayoutInflater().inflate(

                    R.layout.custome_child_vanues_list, null);


            animfade= AnimationUtils.loadAnimation(getActivity(),R.anim.anim_scale);
            rowView.startAnimation(animfade);
            Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
                    "font.ttf");
            TextView stadium_name=(TextView)rowView.findViewById(R.id.txt_std_name_vanues);
            stadium_name.setTypeface(face);
            ImageView img_team1 = (ImageView) rowView
                    .findViewById(R.id.img_std_vanues);
            imageLoader.init(ImageLoaderConfiguration.createDefault(
                    getActivity()));
            // The photo loads asynchronously with the options from onCreateView, which show
            // placeholders while it loads or if the URL is empty or fails.
            imageLoader.displayImage(list_vanues.get(
                    position).getPhoto(), img_team1, options);

            stadium_name.setText(list_vanues.get(position).getStadium_name());

            return rowView;
        }
    }



}
