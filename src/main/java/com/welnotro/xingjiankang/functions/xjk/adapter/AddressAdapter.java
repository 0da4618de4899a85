/*
 * Feeds a list of city names into a grid and marks one city as selected. getView inflates a cell
 * only when no recycled view is given, writes the city name, and then picks the pressed or normal
 * background by comparing the name with selectedCity. setSelectedCity only changes the field, so
 * the caller must redraw the grid (for example with notifyDataSetChanged) before the highlight
 * moves.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;

import java.util.List;

/**
 * City grid of the address popups (SelectDoctorActivity, NearbyHospitalActivity). The selected
 * city's cell is highlighted; the rows keep the order of the list passed in, which the click
 * listeners index.
 */
public class AddressAdapter extends BaseAdapter {

    private Context context;
    private List<String> cities;
    /**
     * Compared with each row's city through equals, so a null value highlights no row.
     */
    private String selectedCity;

    public AddressAdapter(Context context, List<String> cities, String selectedCity) {
        this.context = context;
        this.cities = cities;
        this.selectedCity = selectedCity;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, but getItem and getView index the list directly, so
        // they hold only for positions under this count.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String city = cities.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.xjk_pop_address_item, null);
        }
        TextView cityText = ViewHolderUtil.get(convertView, R.id.tv_city);
        cityText.setText(city);
        // Both branches set a background, so a recycled cell never keeps the highlight of the city
        // it showed before.
        if (city != null && city.equals(selectedCity)) {
            cityText.setBackgroundResource(R.drawable.xjk_address_pre);
        } else {
            cityText.setBackgroundResource(R.drawable.xjk_address_nor);
        }
        return convertView;
    }
}
