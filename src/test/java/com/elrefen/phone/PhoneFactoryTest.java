package com.elrefen.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CarrierIdFilter;
import unnamed.Formatters;
import unnamed.PhoneFormatter;
import unnamed.PhoneNumberValidityCache;
import unnamed.RegionSettings;
import unnamed.StringProvider;

@RunWith(RobolectricTestRunner.class)
public class PhoneFactoryTest {

    private static PhoneFactory factory() {
        RegionSettings settings = new RegionSettings();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        StringProvider noPrefix = new StringProvider() {
            @Override
            public void refresh() {
            }

            @Override
            public String get() {
                return "";
            }
        };
        return new PhoneFactory(settings, noPrefix, new PhoneFormatter(util, ShortNumberInfo.d), util,
                new PhoneNumberValidityCache(util), ShortNumberInfo.d, new CarrierIdFilter(settings), new Formatters());
    }

    @Test
    public void spanishMobileDialsWithCountryCodeAndDisplaysNationally() {
        BasePhone phone = factory().toPhone("600 11 12 22", false, PhoneFactory.IsPrimary.REGULAR);

        assertTrue(phone instanceof FormattedPhone);
        assertEquals("34600111222", phone.getDialNumber());
        assertEquals("600111222", phone.getDisplayNumber());
    }

    @Test
    public void numberValidNowhereStaysRawText() {
        BasePhone phone = factory().toPhone("4001 1122", false, PhoneFactory.IsPrimary.REGULAR);

        assertTrue(phone instanceof RawPhone);
        assertEquals("40011122", phone.getDialNumber());
        assertEquals("4001 1122", phone.getDisplayNumber());
    }

    @Test
    public void typedServiceCodeStaysLiteral() {
        BasePhone phone = factory().fromUserInput("*123#", false);

        assertTrue(phone instanceof LiteralPhone);
        assertEquals("*123#", phone.getDialNumber());
    }
}
