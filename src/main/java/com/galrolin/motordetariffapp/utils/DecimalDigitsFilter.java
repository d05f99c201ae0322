package com.galrolin.motordetariffapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsFilter implements InputFilter
{
    Pattern pattern;
    /**
     * With (5, 3) the pattern is "[0-9]{0,4}+((\\.[0-9]{0,2})?)||(\\.)?", which allows up to 4
     * integer digits and 2 fraction digits.
     */
    public DecimalDigitsFilter(int inputDecimalMax,int inputFractionMax)
    {
        //inputDecimalMax is max length allowed for decimal digit
        //inputFractionMax is max length allowed for fraction digit
        pattern = Pattern.compile("[0-9]{0,"+(inputDecimalMax-1)+"}+((\\.[0-9]{0,"+(inputFractionMax-1)+"})?)||(\\.)?");
        //"(\\.[0-9]{0,"+(inputFractionMax-1)+"})?" -means there can be a fraction digit or not
        //"||(\\.)?" - means there may or may not be a decimal point
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        // The test runs on dest, the text as it is before this edit, not on the text the edit
        // would produce.
        Matcher matcher = pattern.matcher(dest);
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
