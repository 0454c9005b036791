/*
 * Orders SortModel items by their sort letter. Values that are not a single letter, "#" or "@"
 * come first, then "@", then letters, then "#".
 */
package com.obdano.ldsports.login.utils;

import android.text.TextUtils;

import com.obdano.ldsports.login.entity.SortModel;

import java.util.Comparator;

/**
 * @ClassName: PinyinComparator
 * @Description: 按照首字母A-Z排序
 */
public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
        String str1 = o1.getSortLetters();
        String str2 = o2.getSortLetters();
        if (TextUtils.equals(str1, str2)) {
            return 0;
        }
		// A single-character test: "AB" or "1" counts as non-matching and sorts before every
		// matching value.
		if(!str1.matches("[A-Za-z#@]") && str2.matches("[A-Za-z#@]")){
            return -1;
        }
        if(str1.matches("[A-Za-z#@]") && !str2.matches("[A-Za-z#@]")){
            return 1;
        }
		// This places "@" before every letter and "#" after every letter, for example "@" < "A" <
		// "z" < "#".
		if(str1.equals("@") || str2.equals("#"))
			return -1;
		else if(str1.equals("#") || str2.equals("@")){
			return 1;
		}
        // Plain String order, so uppercase sorts before lowercase ("Z" < "a").
        return str1.compareTo(str2);
	}

}
