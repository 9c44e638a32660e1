/*
 * A grid adapter over an array of drawable resource ids, one cell per entry. The count is the
 * array length, and each call binds the image for its position.
 */
package com.free.now.cash.cashnow.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.free.now.cash.cashnow.R;

public class RedeemAdapter extends BaseAdapter {

    private Context mContext ;
    private int [] imageRedeem ;

    public RedeemAdapter(Context context, int images[]){
        this.mContext = context ;
        imageRedeem = images ;
    }

    @Override
    public int getCount() {
        return imageRedeem.length;
    }

    /**
     * Items are addressed only by position; there is no item object or stable id.
     */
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

        // The inflater is fetched on each call but used only when there is no view to recycle.
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.grid_redeem,null) ;
        }
        // Bind the image on every call so recycled views show the right item
        ImageView imageView = convertView.findViewById(R.id.imageRedeem) ;
        imageView.setImageResource(imageRedeem[position]);
        return convertView ;
    }
}
