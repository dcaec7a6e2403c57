/*
 * Fragment that shows the points table in a WebView loading Global.url_pointtablelink with
 * JavaScript on. At the same time, LoadWebPageASYNC_servicetax requests the same URL over HTTP. If
 * that request fails, the WebView is switched to the bundled nodata.html page and an alert asks
 * for an internet connection. The progress dialog is shared: it is opened in onPreExecute and
 * dismissed in onPostExecute and again in onDestroyView.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class PointFregment extends Fragment {
	private int position_of_team;
	/**
	 * Holds the same string that RecordsFragment's adapter uses as its argument key.
	 */
	public final static String POSITION_KEY = "FragmentPositionKey";
	WebView livescor;


	Animation	 animfade; 
	public static Boolean database_id = false;
	String[] uv = new String[0];
	String[] str2;
	int p1;
	Dialog prograss_dialog;
	String curantdate_my_time;
	List<Respons_datatype> livescor_list;
	int width,height;
	LazyAdapter adapter;
	public static List<Respons_datatype> temp_id_list;
	public static Boolean onruntherd;
	/**
	 * Returns a new fragment with the given bundle attached as its arguments.
	 */
	public static PointFregment newInstance(Bundle args){

		PointFregment f = new PointFregment();   
		f.setArguments(args);

		return f;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.child_home_livescor, container, false);
		// The task starts before livescor is assigned; onPostExecute is posted to the main thread
		// and only runs after onCreateView returns, so the field is set by then.
		LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
		loadTask.execute("");
		livescor =(WebView)rootView.findViewById(R.id.webView1);
		// JavaScript is enabled so the table page's scripts can run inside the WebView.
		livescor.getSettings().setJavaScriptEnabled(true);
		livescor.loadUrl(Global.url_pointtablelink);
		return rootView;
	}
	public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String> {
		protected void onPreExecute() {
			prograssbar();
		}
		protected String doInBackground(String... arg0) {

			String responceStr = "";

			try {
				HttpClient httpclient = new DefaultHttpClient(); // Create HTTP Client
				// Requests the same URL the WebView loads, so a failure here predicts a failed
				// page.
				HttpGet httpGet = new HttpGet(Global.url_pointtablelink); // Set the action
				HttpResponse response = httpclient.execute(httpGet); // Execute it
				Log.d("WebInvoke", "Saving: " +response.getStatusLine().getStatusCode());
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						responceStr = EntityUtils.toString(entity);		
					}
				}
			} catch (Exception e) {
				// Any exception becomes an "error:"-prefixed string; an empty string instead means
				// a non-200 status or no entity, and shows no alert.
				responceStr = "error:" + e.toString();
			}

			return responceStr;

		}

		protected void onPostExecute(String result) {
			closeprgrass();
			if(result != null){

				if(result.startsWith("error:")){

					// Showing Alert Message
					livescor.loadUrl("file:///android_asset/nodata.html");
					// Left while the request ran: no screen is there to show the alert on.
					if (getActivity() == null) {
						return;
					}
					AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
					alertDialog.setTitle("Alert...!!");
					alertDialog.setMessage("please Connect Internet");
					alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();

				}else{
					// On success the body is only parsed, and a parse exception is just logged;
					// nothing on screen changes.
					if(result.length()>0){
						Gson gson = new GsonBuilder().setPrettyPrinting().create();
						try{
							Respon_data_list enquiryresponce = gson.fromJson(result, Respon_data_list.class);
						}catch(Exception e) {
							Log.v("Error of respons +=",e.toString());       
						}

					}

				}

			}
		}
	}
	public void prograssbar(){
		// execute() calls onPreExecute right away on the calling thread, here inside onCreateView,
		// where getActivity() returns the attached activity.
		prograss_dialog = new Dialog(getActivity());
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		prograss_dialog.show();

	}
	public void closeprgrass(){
		// Relies on prograssbar having run first; it is called from both onPostExecute and
		// onDestroyView, so it can run twice on one dialog.
		this.prograss_dialog.dismiss();
	}

	/** A spinner still up when the view goes (left or rotated) would leak its window. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		closeprgrass();
	}
}
