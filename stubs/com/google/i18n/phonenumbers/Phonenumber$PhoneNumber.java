// Stand-in for libphonenumber's com.google.i18n.phonenumbers.Phonenumber.PhoneNumber, under the
// binary name and the short field names the app uses: d country code, g/h national number,
// k/n leading zeros, o/p raw input, r where the country code came from.
package com.google.i18n.phonenumbers;

import java.util.Objects;

public class Phonenumber$PhoneNumber {
    public enum CountryCodeSource {
        FROM_NUMBER_WITH_PLUS_SIGN,
        FROM_NUMBER_WITH_IDD,
        FROM_NUMBER_WITHOUT_PLUS_SIGN,
        FROM_DEFAULT_COUNTRY
    }

    public int d;
    public boolean g;
    public long h;
    public boolean k;
    public int n = 1;
    public boolean o;
    public String p = "";
    public CountryCodeSource r;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Phonenumber$PhoneNumber)) {
            return false;
        }
        Phonenumber$PhoneNumber that = (Phonenumber$PhoneNumber) other;
        return d == that.d && g == that.g && h == that.h && k == that.k && n == that.n
                && o == that.o && p.equals(that.p) && r == that.r;
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, g, h, k, n, o, p, r);
    }

    @Override
    public String toString() {
        return "Country Code: " + d + " National Number: " + h
                + (k ? " Leading Zero(s): " + n : "") + (o ? " Raw Input: " + p : "");
    }
}
