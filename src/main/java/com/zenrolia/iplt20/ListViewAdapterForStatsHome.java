/*
 * Turns parallel string arrays into rows of a stats list. The row at position i shows
 * playername[i], name[i], typevalue[i] and value[i], tints a header strip with the color string
 * typecolor[i], and loads the photo at playerphotopath[i] through the shared Universal Image
 * Loader singleton. The constructor builds one DisplayImageOptions that every row reuses. getView
 * inflates a new row on each call and does not reuse convertView.
 */
package com.zenrolia.iplt20;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ListViewAdapterForStatsHome extends BaseAdapter {

	// Declare Variables
	Context context;
	/**
	 * All six arrays are indexed by list position, and playername alone sets the row count, so any
	 * array shorter than playername throws ArrayIndexOutOfBoundsException when that row is drawn.
	 */
	String[] playername;
	String[] typecolor;
	String[] name;
	String[] value;
	String[] typevalue;
	String[] playerphotopath;
	LayoutInflater inflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;

	public ListViewAdapterForStatsHome(Context context,
			String[] playername, String[] typecolor, String[] name,
			String[] playerphotopath,String[] value,String[] typevalue) {


		this.context = context;
		this.playername = playername;
		this.typecolor = typecolor;
		this.name = name;
		this.value = value;
		this.typevalue = typevalue;
		this.typecolor = typecolor;
		this.playerphotopath = playerphotopath;
		
		// Loading, empty-URI and failed states all fall back to the defaultplayer drawable, and
		// RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.defaultplayer)
		.showImageForEmptyUri(R.drawable.defaultplayer)
		.showImageOnFail(R.drawable.defaultplayer).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return playername.length;
	}

	/**
	 * Rows are not exposed as items, so callers reading a selection get null here and an id of 0.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView txtplayername;
		TextView txtname;
		TextView txttypevalue;
		TextView txtvalue;
		LinearLayout ly;
		ImageView imgtype;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.listview_item_statshome,
				parent, false);

		txtplayername = (TextView) itemView.findViewById(R.id.playername);
		txtname = (TextView) itemView.findViewById(R.id.stattype);
		txttypevalue = (TextView) itemView.findViewById(R.id.txttypevalue);
		txtvalue = (TextView) itemView.findViewById(R.id.txtvalue);
		ly = (LinearLayout) itemView.findViewById(R.id.toppart1);
		imgtype = (ImageView) itemView.findViewById(R.id.flag1);

		txtplayername.setText(playername[position]);
		txtname.setText(name[position]);
		txttypevalue.setText(typevalue[position]);
		txtvalue.setText(value[position]);
		// parseColor expects forms such as "#RRGGBB" and throws IllegalArgumentException for a
		// string it cannot parse.
		ly.setBackgroundColor(Color.parseColor(typecolor[position]));
		// displayImage needs the singleton configured first, so init runs before it for each row.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage(playerphotopath[position],imgtype, options);
		
	

		return itemView;
	}
}
