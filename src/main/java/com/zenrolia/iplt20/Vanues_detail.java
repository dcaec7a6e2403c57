package com.zenrolia.iplt20;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * One venue's details: the row of VanuesFragment.list_vanues at VanuesFragment.lv_position, which
 * the list's tap sets before it starts this screen.
 */
public class Vanues_detail extends Activity {
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vanues_detail);
		Respons_datatype vanue = VanuesFragment.list_vanues.get(VanuesFragment.lv_position);
		setTitle(vanue.getStadium_name());

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.stub_image)
				.showImageForEmptyUri(R.drawable.image_for_empty_url)
				.showImageOnFail(R.drawable.image_for_empty_url).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageLoader.displayImage(vanue.getPhoto(), (ImageView) findViewById(R.id.img_vanues_d), options);

		Typeface face = Typeface.createFromAsset(getAssets(), "font.ttf");
		show(R.id.txt_stadium_vanues_d, vanue.getStadium_name(), face);
		show(R.id.txt_home_team_vanues_d, "Home team: " + vanue.getHome_team(), face);
		show(R.id.txt_established_vanues_d, "Established: " + vanue.getEstablished(), face);
		show(R.id.txt_capacity_vanues_d, "Capacity: " + vanue.getSeating_capacity(), face);
		show(R.id.txt_ends_vanues_d, "Ends: " + vanue.getEnds(), face);
		show(R.id.txt_address_vanues_d, vanue.getAddress(), face);
	}

	private void show(int id, String text, Typeface face) {
		TextView view = (TextView) findViewById(id);
		view.setTypeface(face);
		view.setText(text);
	}
}
