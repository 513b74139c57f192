// Stand-in for Firebase Crashlytics' CustomKeysAndValues (not served): a set of custom keys given at
// once; like every key, they are recorded nowhere.
package com.google.firebase.crashlytics;

public final class CustomKeysAndValues {
    CustomKeysAndValues() {
    }

    public static class Builder {
        public Builder putString(String key, String value) {
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues();
        }
    }
}
