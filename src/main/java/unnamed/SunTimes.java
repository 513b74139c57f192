/*
 * Computes the sunrise and sunset nearest a given time for a latitude and longitude, and records
 * whether that time falls by day or by night. All three results go into public fields, which each
 * call to calculateTwilight overwrites. When the sun never crosses the threshold altitude on that
 * day, both times are -1 and only state tells day from night.
 */
package unnamed;

public final class SunTimes {
    public static SunTimes cachedInstance;
    public long sunsetMillis;
    public long sunriseMillis;
    public int state;

    // Computes sunrise and sunset around the given time; state is 0 by day and 1 by night.
    public final void calculateTwilight(double latitude, double longitude, long time) {
        // Days elapsed since the fixed instant 946728000000 ms, counting 8.64E07 ms per day.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstTerm;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondTerm + 1.796593063 + 3.141592653589793;
        // Turns longitude in degrees into a fraction of a day; 90 gives -0.25.
        double arcLongitude = -longitude / 360.0;
        // Rounds to the nearest whole day number, then adds back the small offsets, which gives an
        // approximate transit day near the given time.
        double approxTransit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + approxTransit;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitWithAnomaly;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // This is the cosine of the hour angle. A value outside the open range −1 to 1 means no
        // crossing on that day.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // At 1 or above the sun stays below the threshold, so it is night all day: state 1 and
        // both times -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // At −1 or below the sun stays above the threshold, so it is day all day: state 0 and both
        // times -1.
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // The hour angle is expressed as a fraction of a day; an acos of π/2 gives 0.25, which
        // puts sunrise and sunset six hours before and after transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // State is day only when the time lies strictly between sunrise and sunset; any time at or
        // outside those limits gives state 1.
        if (this.sunriseMillis < time && this.sunsetMillis > time) {
            this.state = 0;
            return;
        }
        this.state = 1;
    }
}
