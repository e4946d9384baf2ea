// Stand-in for a Google Mobile Ads request: only holds the targeting it was built with.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

    public static final int GENDER_FEMALE = 2;

    private final int gender;
    private final List<String> keywords;

    private AdRequest(Builder builder) {
        this.gender = builder.gender;
        this.keywords = new ArrayList<>(builder.keywords);
    }

    @Override
    public String toString() {
        return "AdRequest(gender=" + gender + ", keywords=" + keywords + ")";
    }

    public static final class Builder {

        private int gender;
        private final List<String> keywords = new ArrayList<>();

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
