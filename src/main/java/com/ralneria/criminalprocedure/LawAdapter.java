/*
 * Turns LawDataProvider items into rows of the row_details layout, filling three text views per
 * row and rendering the middle one as HTML. add stores each item in the base ArrayAdapter and also
 * in a local list, and getCount and getItem read from that local list. Row views are reused
 * through a DataHandler stored as the view's tag.
 */
package com.ralneria.criminalprocedure;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LawAdapter extends ArrayAdapter{

    /**
     * Holds a copy of every added item; getCount and getItem read only this list, so an item
     * appears only if it was added through add.
     */
    List list = new ArrayList();

    public LawAdapter(Context context, int resource) {
        super(context,resource);

    }
    @Override
    public void add(Object object){

        super.add(object);
        list.add(object);
    }



    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position){

        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataHandler handler;


        // A row is inflated only when no recycled view is passed in; its three TextViews are
        // looked up once and cached in the tag.
        if(convertView == null){

            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_details,parent,false);
            handler = new DataHandler();
            handler.Detaile0 = convertView.findViewById(R.id.text_details0);
            handler.Detaile1 = convertView.findViewById(R.id.text_details1);
            handler.Detaile2 = convertView.findViewById(R.id.text_details2);
            convertView.setTag(handler);


        }
        else{

            handler = (DataHandler) convertView.getTag();


        }

        LawDataProvider detailhandler = (LawDataProvider) this.getItem(position);
        handler.Detaile0.setText(detailhandler.getLaw_details0());
        handler.Detaile1.setText(Html.fromHtml(detailhandler.getLaw_details1()));
        handler.Detaile2.setText(detailhandler.getLaw_details2());
        // Both typefaces are loaded from asset paths named in string resources on every bind, and
        // only the first and second text views get one.
        handler.Detaile0.setTypeface(Typeface.createFromAsset(getContext().getAssets(),getContext().getString(R.string.typeface_pt)));
        handler.Detaile1.setTypeface(Typeface.createFromAsset(getContext().getAssets(),getContext().getString(R.string.typeface_dk)));




        return convertView;
    }

    static class DataHandler{

        TextView Detaile0, Detaile1, Detaile2;


    }


}
