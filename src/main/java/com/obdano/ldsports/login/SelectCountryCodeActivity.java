/*
 * Builds the sorted area list once in onCreate, hands it to a sticky-header list through
 * AreaAdapter, and wires two lookups into it: a tap reads the tapped row back from areas, and the
 * side index jumps to the first row carrying the touched letter. The adapter, the click handler
 * and the letter search all index the same areas list, so its order after sortAreas is the order
 * on screen and the order positions refer to.
 */
package com.obdano.ldsports.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obdano.ldsports.databinding.ActivitySelectCountryCodeBinding;
import com.obdano.ldsports.databinding.ContactsHeaderBinding;
import com.obdano.ldsports.databinding.ContactsItemBinding;
import com.obdano.ldsports.login.entity.Area;
import com.obdano.ldsports.login.entity.Config;
import com.obdano.ldsports.login.entity.SortModel;
import com.obdano.ldsports.login.utils.HanyuParser;
import com.obdano.ldsports.login.utils.PinyinComparator;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.widgets.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Area-code picker: Config.AREA_LIST sorted by the pinyin of each name, grouped under its initial,
 * with a side index. A tap returns the area as RESULT_OK with extra "selectArea".
 */
public class SelectCountryCodeActivity extends SimpleViewBindingActivity<ActivitySelectCountryCodeBinding> {

    /**
     * Filled once in onCreate and never reordered afterwards; row positions from the list view are
     * used directly as indexes into it.
     */
    private final List<SortModel> areas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().titleBar.tvTitle.setText("选择国家和地区");
        getViewBinding().titleBar.llBack.setOnClickListener(v -> finish());

        // The caller's current area is optional; without it the current-selection line is hidden
        // rather than left blank.
        Area current = (Area) getIntent().getSerializableExtra("area");
        if (current != null) {
            getViewBinding().curSelect.setText("当前选择：" + current.getName() + " " + current.getType());
        } else {
            getViewBinding().curSelect.setVisibility(View.GONE);
        }

        areas.addAll(sortAreas(Config.AREA_LIST));
        getViewBinding().countryLvcountry.setAdapter(new AreaAdapter());
        getViewBinding().countryLvcountry.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("selectArea", areas.get(position).getArea());
            setResult(RESULT_OK, data);
            finish();
        });
        // The sidebar shows the touched letter in this dialog view while a finger is on it.
        getViewBinding().sidebar.setTextView(getViewBinding().dialog);
        getViewBinding().sidebar.setOnTouchingLetterChangedListener(letter -> {
            int position = getPositionForLetter(areas, letter);
            // A letter that no area carries gives -1 and leaves the list where it is.
            if (position >= 0) {
                getViewBinding().countryLvcountry.setSelection(position);
            }
        });
    }

    /**
     * Tags each area with the upper-case initial of its name's pinyin ("#" for any other first
     * character) and sorts them with PinyinComparator.
     */
    static List<SortModel> sortAreas(Area[] areaList) {
        HanyuParser parser = new HanyuParser();
        List<SortModel> list = new ArrayList<>();
        for (Area area : areaList) {
            SortModel model = new SortModel(area);
            String pinyin = parser.getStringPinYin(area.getName());
            // Only the first pinyin character counts; an empty result skips substring, which would
            // otherwise throw on an empty string, and goes to "#".
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // matches needs the whole string to be a single A-Z letter, so a pinyin starting with
            // "z" gives "Z" while one starting with a digit or punctuation gives "#".
            model.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            list.add(model);
        }
        Collections.sort(list, new PinyinComparator());
        return list;
    }

    /**
     * Position of the first area under letter, or -1 when none is.
     */
    static int getPositionForLetter(List<SortModel> list, String letter) {
        // A linear scan, so the earliest row with that letter wins and -1 comes back only after
        // every row has been checked.
        for (int i = 0; i < list.size(); i++) {
            if (letter.equals(list.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    private class AreaAdapter extends BaseAdapter implements StickyListHeadersAdapter {

        @Override
        public int getCount() {
            return areas.size();
        }

        @Override
        public SortModel getItem(int position) {
            return areas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are rebound instead of re-inflated; either way the title is set again,
            // so no text from an earlier row survives.
            ContactsItemBinding binding = convertView == null
                    ? ContactsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ContactsItemBinding.bind(convertView);
            Area area = getItem(position).getArea();
            binding.title.setText(area.getName() + " " + area.getType());
            return binding.getRoot();
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            ContactsHeaderBinding binding = convertView == null
                    ? ContactsHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ContactsHeaderBinding.bind(convertView);
            binding.header.setText(getItem(position).getSortLetters());
            return binding.getRoot();
        }

        @Override
        public long getHeaderId(int position) {
            // The character code of the initial serves as the group id, for example "A" gives 65
            // and "#" gives 35; rows returning the same id are grouped under one header, whose
            // text getHeaderView takes from the same letter.
            return getItem(position).getSortLetters().charAt(0);
        }
    }
}
