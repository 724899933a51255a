/*
 * Feeds a list of profiles into a card or list view, with one inflated row per item showing its
 * image, name, relation and city. The list is kept by reference, so removals made by its owner
 * change getCount and getView output once the owner notifies the adapter. getView reuses recycled
 * rows through a holder stored in the view tag, and looks up the child views only when a row is
 * first inflated.
 */
package com.elrevan.videochatwithgirls.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrevan.videochatwithgirls.Other.Girls_text;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.List;

public class CategoryGirlsDetailsActivity extends BaseAdapter {

    private Context context;
    private List<GirlsModel> girls;
    /**
     * Reassigned on every getView call, so it only holds the holder of the row currently being
     * bound.
     */
    Girls_text girls_text;

    public CategoryGirlsDetailsActivity(Context context, List<GirlsModel> girls) {
        this.context = context;
        this.girls = girls;
    }

    @Override
    public int getCount() {
        return girls.size();
    }

    @Override
    public Object getItem(int i) {
        return girls.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes whenever entries before it are
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.pp_save_image_adapter_list, viewGroup, false);
            girls_text = new Girls_text();
            girls_text.tvName = view.findViewById(R.id.txt_name);
            girls_text.tvRelation = view.findViewById(R.id.txt_relation);
            girls_text.tvCity = view.findViewById(R.id.txt_city);
            girls_text.pop_roundcorner = view.findViewById(R.id.img_gif);
            view.setTag(girls_text);
        } else {
            // a recycled row keeps its own view holder
            girls_text = (Girls_text) view.getTag();
        }

        // The model supplies a drawable resource id, which is set as the view's background rather
        // than its image.
        girls_text.pop_roundcorner.setBackgroundResource(girls.get(i).getImage());
        girls_text.tvName.setText(girls.get(i).getName());
        girls_text.tvRelation.setText(girls.get(i).getRelation());
        girls_text.tvCity.setText(girls.get(i).getCity());
        return view;
    }
}
