/*
 * A RecyclerView adapter that shows a list of GetDealsDto items as row_offers rows. Each row shows
 * the deal name and loads the deal image URL with Glide. The bound deal is also attached to the
 * image view so later code can read it.
 */
package com.free.now.cash.cashnow.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.model.pojo.GetDealsDto;

import java.util.List;

public class GetDealAdapter extends RecyclerView.Adapter<GetDealAdapter.ViewHolder> {

    private Context mContext ;
    private LayoutInflater inflater ;
    private List<GetDealsDto> getDealsDtoList ;

    public GetDealAdapter(Context context, List<GetDealsDto> getList){
        mContext = context ;
        // The list is kept by reference, and getItemCount reflects its current size.
        getDealsDtoList = getList ;
        inflater = LayoutInflater.from(mContext) ;
    }

    @Override
    public int getItemCount() {
        return getDealsDtoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetDealsDto getDealsDto = getDealsDtoList.get(position) ;
        holder.titleText.setText(getDealsDto.getDealName());
        // The launcher icon shows while the image loads; fitCenter shapes the bitmap Glide
        // produces.
        Glide.with(mContext).load(Uri.parse(getDealsDto.getDealImg())).placeholder(R.mipmap.ic_launcher).fitCenter().into(holder.offerImage);
        // FIT_XY is set on the view itself and stretches whatever drawable the view shows to its
        // bounds.
        holder.offerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The bound deal is kept on the view under a key, so code holding the view can read which
        // deal it shows; the plain tag is Glide's.
        holder.offerImage.setTag(R.id.imageOffers, getDealsDto);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it.
        View view = inflater.inflate(R.layout.row_offers,parent,false);
        ViewHolder viewHolder = new ViewHolder(view) ;
        return viewHolder ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView offerImage ;
        TextView titleText, offerDetailsText ;

        public ViewHolder(View itemView) {
            super(itemView);
            offerImage = itemView.findViewById(R.id.imageOffers) ;
            titleText = itemView.findViewById(R.id.textTitle) ;
            offerDetailsText = itemView.findViewById(R.id.textOfferDetails) ;
        }
    }
}
