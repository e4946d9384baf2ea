/*
 * Builds the user-side challenge for a basic challenge by matching its numeric type against
 * ChallengeType ordinals and casting to the matching subclass.
 */
package com.mivatia.challenges;

import android.content.Context;

public class UserChallengeFactory {

    public static UserChallenge createUserChallenge(Context context, BasicChallenge basicChallenge) {
        UserChallenge c = null;

        if (basicChallenge.getType() == ChallengeType.ContinuousChallenge.ordinal()) {
            c = new UserContinuousChallenge(context, (ContinuousChallenge) basicChallenge);
        } else if (basicChallenge.getType() == ChallengeType.DiscreteChallenge.ordinal()) {
            c = new UserDiscreteChallenge((DiscreteChallenge) basicChallenge);
        } else if (basicChallenge.getType() == ChallengeType.ProgressChallenge.ordinal()) {
            c = new UserProgressChallenge((ProgressChallenge) basicChallenge);
        }

        // Returns null when the type matches no ChallengeType ordinal. A type that does not fit
        // the object's actual class fails the cast with a ClassCastException.
        return c;
    }

}
