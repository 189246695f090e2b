/*
 * Builds list rows for a list of App objects, each row a new LinearLayout made in code with the
 * app's icon in a 40dp square and its name in an 80dp-wide text. Sizes are dp times the density
 * passed in, so density 2.0 gives an 80-pixel icon and a 160-pixel name column.
 */
package com.jaldara.gamehelper.memorymanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MzwGameHelperList_Adapter extends BaseAdapter {
	private Context context;
	private List<App> app_lists;
	private float density;

	public MzwGameHelperList_Adapter(Context context, List<App> app_lists,
			float density) {
		this.context = context;
		this.app_lists = app_lists;
		this.density = density;
		
	}

	public int getCount() {
		return this.app_lists.size();
	}

	public Object getItem(int position) {
		// Returns the position itself, not the App; callers wanting the App must index their own
		// list.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		App app = app_lists.get(position);
		// convertView is not reused, so every call builds a fresh row.
		LinearLayout list_item_ll = new LinearLayout(context);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
		list_item_ll.setLayoutParams(params);

		ImageView app_icon = new ImageView(context);
		AbsListView.LayoutParams params_iv = new AbsListView.LayoutParams((int) (40 * density),
				(int) (40 * density));

		TextView app_name = new TextView(context);
		AbsListView.LayoutParams params_tv = new AbsListView.LayoutParams((int) (80 * density),
				AbsListView.LayoutParams.WRAP_CONTENT);
		// These params are passed again to addView below, which is what places the text in the
		// row.
		app_name.setLayoutParams(params_tv);

		app_icon.setImageDrawable(app.getAppIcon());
		app_name.setText(app.getAppName());

		// A LinearLayout is horizontal by default, so the icon sits left of the name.
		list_item_ll.addView(app_icon, params_iv);
		list_item_ll.addView(app_name, params_tv);

		return list_item_ll;

	}

}
