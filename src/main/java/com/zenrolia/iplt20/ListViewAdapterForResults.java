/*
 * Binds recent match results from parallel string arrays. Each row shows both teams' short names
 * and logos, their scores, the match number, time and date, and a result line. The constructor
 * sizes the two logos from the screen dimensions once and shares one LayoutParams object across
 * all rows. getView maps each full team name to a city label and drawable, and replaces the
 * leading team abbreviation in the result text with the city name. formateDate is a standalone
 * helper that turns a timestamp into day/month/year text.
 */
package com.zenrolia.iplt20;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ListViewAdapterForResults extends BaseAdapter {

	// Declare Variables
	Context context;
	String[] teamname2, teamname1, league, matchdate, matchno, ist, result,
			teamname1score, teamname2score;
	String[] team1color, team2color;
	LayoutInflater inflater;
	int height, width;
	LinearLayout.LayoutParams parms;

	/**
	 * The arrays are parallel by position; teamname1 sets the row count, so each array read in
	 * getView must be at least that long.
	 */
	public ListViewAdapterForResults(Context context, String[] teamname1,
			String[] teamname2, String[] matchdate, String[] matchno,
			String[] ist, String[] league, String[] result,
			String[] teamname1score, String[] teamname2score) {
		this.context = context;
		this.teamname1 = teamname1;
		this.teamname2 = teamname2;
		this.matchdate = matchdate;
		this.matchno = matchno;
		this.ist = ist;
		this.league = league;
		this.result = result;
		this.teamname1score = teamname1score;
		this.teamname2score = teamname2score;

		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Reads the screen size through the window manager in MainActivity.wm, which must be set
		// before an adapter is built.
		MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);

		// Logos are a tenth of the screen width by a fifteenth of its height; for example,
		// 1080×1920 px gives 108×128 px.
		height = displayMetrics.heightPixels / 15;
		width = displayMetrics.widthPixels / 10;
		// This one LayoutParams instance is applied to every logo view in every row.
		parms = new LinearLayout.LayoutParams(width, height);

	}

	@Override
	public int getCount() {
		return teamname1.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView txtteamname2;
		TextView txtmatchno;
		TextView txtmatchdate;
		TextView txtleague;
		TextView txtteam1score;
		TextView txtteam2score;
		TextView txtteamname1;
		ImageView img_team;
		ImageView img_team1;

		// Fresh inflate per call, so a row with an unmatched team name keeps the layout's default
		// image and label.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.custome_resent_result_list,
				parent, false);
		// Locate the TextViews in the row layout
		txtteamname2 = (TextView) itemView
				.findViewById(R.id.txt_team2_name_resent);
		txtmatchno = (TextView) itemView.findViewById(R.id.txtmacth_no_resent);
		txtmatchdate = (TextView) itemView
				.findViewById(R.id.txtmacth_date_resent);
		txtleague = (TextView) itemView.findViewById(R.id.txt_winner_resent);

		txtteam1score = (TextView) itemView
				.findViewById(R.id.txt_scor_1_resent);
		txtteam2score = (TextView) itemView
				.findViewById(R.id.txt_scor_2_resent);
		txtteamname1 = (TextView) itemView
				.findViewById(R.id.txt_team1_name_resent);

		// Locate the ImageViews in the row layout
		img_team = (ImageView) itemView.findViewById(R.id.img_team1_resent);
		img_team1 = (ImageView) itemView.findViewById(R.id.img_team2_resent);

		// Capture position and set to the TextViews
		txtmatchno.setText(matchno[position].replace("T20", "Match"));
		// ist and matchdate are shown as received, joined by a comma.
		txtmatchdate.setText(ist[position] + ", " + matchdate[position]);

		txtteam1score.setText(teamname1score[position]);
		txtteam2score.setText(teamname2score[position]);

		// Capture position and set to the ImageViews
		img_team.setLayoutParams(parms);
		img_team1.setLayoutParams(parms);
		// Matches full names exactly and case-sensitively; any other name falls to default and
		// leaves image and label unset, and a null name throws NullPointerException.
		switch (teamname1[position]) {
		case "Kings XI Punjab":
			img_team.setImageResource(R.drawable.punjab);
			txtteamname1.setText("Punjab");
			break;
		case "Rising Pune Supergiants":
			img_team.setImageResource(R.drawable.pune);
			txtteamname1.setText("Pune");
			break;
		case "Royal Challengers Bangalore":
			img_team.setImageResource(R.drawable.benglore);
			txtteamname1.setText("Bangalore");
			break;
		case "Sunrisers Hyderabad":
			img_team.setImageResource(R.drawable.hyderabad);
			txtteamname1.setText("Hyderabad");
			break;
		case "Kolkata Knight Riders":
			img_team.setImageResource(R.drawable.kolkata);
			txtteamname1.setText("Kolkata");
			break;
		case "Delhi Daredevils":
			txtteamname1.setText("Delhi");
			img_team.setImageResource(R.drawable.delhi);
			break;
		case "Mumbai Indians":
			img_team.setImageResource(R.drawable.mumbai);
			txtteamname1.setText("Mumbai");
			break;
		case "Gujarat Lions":
			img_team.setImageResource(R.drawable.gujarat);
			txtteamname1.setText("Gujarat");
			break;
		default:
			break;
		}
		// Same name-to-city mapping as above, applied to the second team.
		switch (teamname2[position]) {
		case "Kings XI Punjab":
			img_team1.setImageResource(R.drawable.punjab);
			txtteamname2.setText("Punjab");
			break;
		case "Rising Pune Supergiants":
			img_team1.setImageResource(R.drawable.pune);
			txtteamname2.setText("Pune");
			break;
		case "Royal Challengers Bangalore":
			img_team1.setImageResource(R.drawable.benglore);
			txtteamname2.setText("Bangalore");
			break;
		case "Sunrisers Hyderabad":
			img_team1.setImageResource(R.drawable.hyderabad);
			txtteamname2.setText("Hyderabad");
			break;
		case "Kolkata Knight Riders":
			img_team1.setImageResource(R.drawable.kolkata);
			txtteamname2.setText("Kolkata");
			break;
		case "Delhi Daredevils":
			img_team1.setImageResource(R.drawable.delhi);
			txtteamname2.setText("Delhi");
			break;
		case "Mumbai Indians":
			img_team1.setImageResource(R.drawable.mumbai);
			txtteamname2.setText("Mumbai");
			break;
		case "Gujarat Lions":
			img_team1.setImageResource(R.drawable.gujarat);
			txtteamname2.setText("Gujarat");
			break;
		default:
			break;
		}

		// A result shorter than two characters (a match not yet played) matches no case.
		switch (league[position].substring(0, Math.min(2, league[position].length()))) {
		case "DD":
			// String.replace swaps every occurrence, so the abbreviation is also replaced wherever
			// it appears later in the text.
			txtleague.setText(league[position].replace("DD", "Delhi"));
			break;
		case "GL":
			txtleague.setText(league[position].replace("GL", "Gujarat"));
			break;
		case "KK":
			txtleague.setText(league[position].replace("KKR", "Kolkata"));

			break;
		case "KX":
			txtleague.setText(league[position].replace("KXIP", "Punjab"));

			break;
		case "MI":
			txtleague.setText(league[position].replace("MI", "Mumbai"));
			break;
		case "RC":
			txtleague.setText(league[position].replace("RCB", "Bangalore"));
			break;
		case "RP":
			txtleague.setText(league[position].replace("RPS", "Pune"));
			break;
		case "SR":
			txtleague.setText(league[position].replace("SRH", "Hyderabad"));
			break;
		// An unknown prefix leaves txtleague with its layout text, since no case sets it.
		default:
			break;
		}

		return itemView;
	}

	// Date Conversion
	public static String formateDate(String dateString) throws ParseException {
		// Parses text in the pattern yyyy-MM-dd'T'HH:mm:ss and returns it as dd/MM/yyyy, dropping
		// the time. The catch covers android.net.ParseException only, so input the pattern cannot
		// parse raises the declared java.text.ParseException to the caller.
		String newDate = "";
		try {
			SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
					Locale.getDefault());
			Date date = sfd.parse(dateString);

			SimpleDateFormat actualdate = new SimpleDateFormat("dd/MM/yyyy",
					Locale.getDefault());

			newDate = actualdate.format(date);

		} catch (android.net.ParseException e) {
			e.printStackTrace();
		}

		return newDate;
	}
}
