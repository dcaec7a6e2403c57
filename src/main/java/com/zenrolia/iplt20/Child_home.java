/*
 * Shows one match card per pager page, read from a local database through Test. onCreateView reads
 * the page index, stores today's date and date-time strings, sizes both team images from the
 * screen, opens the database and, for page 0, places a LiveScore fragment in the id_macthno
 * container. It then picks a base record: up to and including a fixed cutoff date it queries that
 * cutoff date; after it, from 16:00 to 20:59 it queries by the current date-time, otherwise by
 * today's date. matchdataset or matchdataset_date adds an offset to the base serial number based
 * on the page index, loads that record, fills the text views and calls setteam_img for the logos.
 */
package com.zenrolia.iplt20;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

 public class Child_home extends Fragment {


     /**
      * Page index from the arguments; 1 and 2 choose which match is shown, while any other value,
      * including 0, matches no case in the two switches, so the text views keep their layout
      * defaults.
      */
     private int position_of_team;
     public static final String POSITION_KEY = "FragmentPositionKey";
 LazyAdapter adapter;
     public static Child_home newInstance(Bundle args) {
         Child_home fragment = new Child_home();
         fragment.setArguments(args);

         return fragment;
     }

    /**
     * curantdate_my holds "yyyy-MM-dd" and curantdate_my_time holds "yyyy-MM-dd HH:mm:ss"; both
     * are set at the start of onCreateView, before any query uses them.
     */
    String curantdate_my,curantdate_my_time;
     Test database;
     /**
      * teamlist holds the base query result, of which only element 0 is read; teamlist_all holds
      * the record finally displayed.
      */
     List<Respons_datatype> teamlist,teamlist_all;
    String[] str2, uv = new String[0];
    Dialog prograss_dialog;
    public Child_home() {
    }

     LinearLayout team;
     /**
      * Each logo gets one twelfth of the screen height and the width divided by 6.6, truncated; on
      * a 1080x1920 screen that is 163x160 pixels.
      */
     int height, width,p1;
     TextView teamname,opposition,macthno,macthdate,macthgrount;
     ImageView team_img,team2_img;
     LinearLayout.LayoutParams parms;

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
         position_of_team = getArguments().getInt(POSITION_KEY);
         Log.e("position rttrtr", position_of_team + "");
         View rootView = inflater.inflate(R.layout.fragment_child_home, container, false);

         curantdate();
         curantdate_time();
         DisplayMetrics displayMetrics = new DisplayMetrics();
         // Depends on MainActivity.wm having been set before this fragment builds its view.
         MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);
         height = displayMetrics.heightPixels;
         height = height / 12;
         width = displayMetrics.widthPixels;
         width = (int) (width / 6.6);
         parms = new LinearLayout.LayoutParams(width, height);


         // createDataBase must run before openDatabase; an IOException is only printed and the
         // method carries on to the queries.
         database = new Test(getActivity());
         try {

             database.createDataBase();
             database.openDatabase();

         } catch (IOException ioe) {

             ioe.printStackTrace();

         }
         Fragment fragment=null;
        // Only page 0 gets the LiveScore fragment, placed in the same id_macthno container that is
        // later stored in team; it goes through getFragmentManager rather than a child manager.
        if (getArguments().getInt(POSITION_KEY)==0){
            FragmentManager fragmentManager = getFragmentManager();
             fragment = new LiveScore();
            fragmentManager.beginTransaction()
                    .replace(R.id.id_macthno, fragment)
                    .commit();
        }
         // The pager's current page is read only for logging and does not affect what is shown.
         int current_page=Home_Fragment.viewPager.getCurrentItem();
         Log.e("view pager popopo",current_page+"");
         teamname = (TextView) rootView.findViewById(R.id.txt_team1_name_view);
         opposition = (TextView) rootView.findViewById(R.id.txt_team2_name_view);
         macthno = (TextView) rootView.findViewById(R.id.txtmacth_no);
         macthdate = (TextView) rootView.findViewById(R.id.txtmacth_date);
         macthgrount = (TextView) rootView.findViewById(R.id.txtground);
         team_img = (ImageView) rootView.findViewById(R.id.img_team_1_view);
         team2_img = (ImageView) rootView.findViewById(R.id.img_team2_view);

         team_img.setLayoutParams(parms);
         team2_img.setLayoutParams(parms);

         team = (LinearLayout) rootView.findViewById(R.id.id_macthno);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH");
        String formattedDate = df.format(c.getTime());
        // "HH" is the 24-hour field, so hour is 0 to 23 in the device's default time zone.
        int hour=Integer.parseInt(formattedDate);
        Log.e("hour is===",""+hour);
        DateTimeFormatter formatter = DateTimeFormat
                .forPattern("yyyy-MM-dd");

        // Parses the string curantdate() stored above with the same pattern it was written in.
        LocalDate localDate_curant= formatter.parseLocalDate(curantdate_my);
        LocalDate localDate_setdate= formatter.parseLocalDate("2016-04-09");
        // isAfter is strict, so on the cutoff date itself the else branch below runs and queries
        // that date.
        boolean chekdate = localDate_curant.isAfter(localDate_setdate);
        if (chekdate) {
            Log.e("today is ====", "after to date");
            if (hour>=16) {
                // Given the outer check, this only adds hour <= 20, so the time-based query covers
                // 16:00 to 20:59 and later hours fall back to the date query.
                if (hour>=16&&hour<=20) {
                    teamlist = database.getteamFrommatch_time(curantdate_my_time);
                    // Reading element 0 requires the query to return at least one row; a value of
                    // 2 sends the pages through matchdataset, which shifts every offset up by one.
                    int total_macth=teamlist.get(0).getTotal_macth();
                    if (total_macth==2){
                        matchdataset();
                    }else{
                        matchdataset_date();

                    }



                }else{
                    teamlist = database.getteamFrommatchDate(curantdate_my);
                    matchdataset_date();
                }

            }else {
                teamlist = database.getteamFrommatchDate(curantdate_my);
                matchdataset_date();
            }
        }else{
            teamlist=database.getteamFrommatchDate("2016-04-09");
            matchdataset_date();
        }


        return rootView;
    }

     /**
      * Page 1 shows the base serial number and page 2 the next one; with a base of 10, page 2
      * loads record 11.
      */
     public void matchdataset_date() {
         int ap =teamlist.get(0).getSrno();
         switch(position_of_team){
             case 1:
                 teamlist_all = database.getAlltemarecord(ap);
                 teamname.setText(teamlist_all.get(0).getTeam1() + "");
                 opposition.setText(teamlist_all.get(0).getTeam2() + "");
                 macthno.setText(teamlist_all.get(0).getMatchno() + "");
                 macthdate.setText(teamlist_all.get(0).getTimedate() + "");
                 macthgrount.setText(teamlist_all.get(0).getGround() + "");
                 setteam_img();
                 break;
             case 2:
                 int sr1=ap+1;
                 teamlist_all = database.getAlltemarecord(sr1);
                 teamname.setText(teamlist_all.get(0).getTeam1() + "");
                 opposition.setText(teamlist_all.get(0).getTeam2() + "");
                 macthno.setText(teamlist_all.get(0).getMatchno() + "");
                 macthdate.setText(teamlist_all.get(0).getTimedate() + "");
                 macthgrount.setText(teamlist_all.get(0).getGround() + "");
                 setteam_img();
                 break;

         }

     }


     /**
      * Both pages skip the base record: with a base of 10, page 1 loads 11 and page 2 loads 12.
      */
     public void matchdataset() {
         int ap=teamlist.get(0).getSrno();
         switch(position_of_team){
             case 1:
                 int sr1=ap+1;
                 Log.e("sr1=====",""+sr1);

                 teamlist_all = database.getAlltemarecord(sr1);
                 teamname.setText(teamlist_all.get(0).getTeam1() + "");
                 opposition.setText(teamlist_all.get(0).getTeam2() + "");
                 macthno.setText(teamlist_all.get(0).getMatchno() + "");
                 macthdate.setText(teamlist_all.get(0).getTimedate() + "");
                 macthgrount.setText(teamlist_all.get(0).getGround() + "");
                 setteam_img();
                 break;
             case 2:
                 int sr2=ap+2;
                 Log.e("sr12=====",""+sr2);
                 teamlist_all = database.getAlltemarecord(sr2);
                 teamname.setText(teamlist_all.get(0).getTeam1() + "");
                 opposition.setText(teamlist_all.get(0).getTeam2() + "");
                 macthno.setText(teamlist_all.get(0).getMatchno() + "");
                 macthdate.setText(teamlist_all.get(0).getTimedate() + "");
                 macthgrount.setText(teamlist_all.get(0).getGround() + "");
                 setteam_img();
                 break;


         }

     }


    /**
     * Matches each team name exactly and case-sensitively against the known names; a name with no
     * case leaves that image's background unchanged.
     */
    public void setteam_img() {
        switch (teamlist_all.get(0).getTeam1()) {
            case "Mumbai":
                team_img.setBackgroundResource(R.drawable.mumbai);
                break;
            case "Punjab":
                team_img.setBackgroundResource(R.drawable.punjab);
                break;
            case "Pune":
                team_img.setBackgroundResource(R.drawable.pune);
                break;
            case "Delhi":
                team_img.setBackgroundResource(R.drawable.delhi);
                break;
            case "Bangalore":
                team_img.setBackgroundResource(R.drawable.benglore);
                break;
            case "Hyderabad":
                team_img.setBackgroundResource(R.drawable.hyderabad);
                break;
            case "Kolkata":
                team_img.setBackgroundResource(R.drawable.kolkata);
                break;
            case "Gujarat":
                team_img.setBackgroundResource(R.drawable.gujarat);
                break;

        }

        switch (teamlist_all.get(0).getTeam2()) {
            case "Mumbai":
                team2_img.setBackgroundResource(R.drawable.mumbai);
                break;
            case "Punjab":
                team2_img.setBackgroundResource(R.drawable.punjab);
                break;
            case "Pune":
                team2_img.setBackgroundResource(R.drawable.pune);
                break;
            case "Delhi":
                team2_img.setBackgroundResource(R.drawable.delhi);
                break;
            case "Bangalore":
                team2_img.setBackgroundResource(R.drawable.benglore);
                break;
            case "Hyderabad":
                team2_img.setBackgroundResource(R.drawable.hyderabad);
                break;
            case "Kolkata":
                team2_img.setBackgroundResource(R.drawable.kolkata);
                break;
            case "Gujarat":
                team2_img.setBackgroundResource(R.drawable.gujarat);
                break;

        }

    }

     /**
      * Uses the default time zone and locale, like curantdate, so the two strings agree on the
      * current day.
      */
     public void curantdate_time() {

         Calendar c = Calendar.getInstance();
         System.out.println("Current time =&gt; " + c.getTime());
         SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         curantdate_my_time = df.format(c.getTime());
         Log.v("log of curantdate", curantdate_my + "");
     }


     /**
      * Must run before onCreateView parses curantdate_my, or the parse gets a null string.
      */
     public void curantdate() {

         Calendar c = Calendar.getInstance();
         System.out.println("Current time =&gt; " + c.getTime());
         SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
         curantdate_my = df.format(c.getTime());
         Log.v("log of curantdate", curantdate_my + "");
     }

}
