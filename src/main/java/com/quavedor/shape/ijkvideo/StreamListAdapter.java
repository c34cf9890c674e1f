/*
 * Feeds a list of StreamInfo items to a list view, one text row per stream showing its name. Rows
 * are recycled: a new row is inflated and its TextView is cached in a ViewHolder tag, and reused
 * rows read the holder back. Each bind sets the text color from the item's playing flag.
 */
package com.quavedor.shape.ijkvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavedor.shape.R;

import java.util.List;

public class StreamListAdapter extends BaseAdapter {


	private Context context;
	private LayoutInflater inflater;
	private List<StreamInfo> streams;

	public StreamListAdapter( Context context, List<StreamInfo> streams) {
		this.context = context;
		// The list is kept by reference, not copied, so changes to it show only after
		// notifyDataSetChanged.
		this.streams = streams;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return streams.size();
	}

	@Override
	public Object getItem(int position) {
		return streams.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate( R.layout.simple_player_list_item, null );
			holder = new ViewHolder();
			holder.streamName = ( TextView ) convertView.findViewById( R.id.simple_player_stream_name );
			convertView.setTag( holder );
		} else {
			holder = ( ViewHolder ) convertView.getTag();
		}

		StreamInfo item = streams.get( position );
		String name = item.getName();
		holder.streamName.setText( name );

		// Both branches set a color because a recycled row keeps whatever color its previous item
		// had.
		if(item.isPlaying()) {
			holder.streamName.setTextColor( context.getResources().getColor( R.color.simple_player_stream_name_playing ) );
		} else {
			holder.streamName.setTextColor( context.getResources().getColor( R.color.simple_player_stream_name_normal ) );
		}

		return convertView;
	}

	class ViewHolder {
		public TextView streamName;
	}
}
