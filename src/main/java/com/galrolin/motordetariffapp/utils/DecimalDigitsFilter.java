package com.galrolin.motordetariffapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsFilter implements InputFilter
{
    Pattern pattern;
    /**
     * With (5, 3) the pattern is "[0-9]{0,5}+((\\.[0-9]{0,3})?)||(\\.)?", which allows up to 5
     * integer digits and 3 fraction digits.
     */
    public DecimalDigitsFilter(int inputDecimalMax,int inputFractionMax)
    {
        //inputDecimalMax is max length allowed for decimal digit
        //inputFractionMax is max length allowed for fraction digit
        pattern = Pattern.compile("[0-9]{0,"+inputDecimalMax+"}+((\\.[0-9]{0,"+inputFractionMax+"})?)||(\\.)?");
        //"(\\.[0-9]{0,"+inputFractionMax+"})?" -means there can be a fraction digit or not
        //"||(\\.)?" - means there may or may not be a decimal point
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        // The test runs on the text the edit would produce.
        Matcher matcher = pattern.matcher(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
        if (!matcher.matches()) {
            // An empty string rejects the incoming characters. Returning null accepts them
            // unchanged.
            return "";
        }
         else {
            return null;
        }
    }
}
