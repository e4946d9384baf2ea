/*
 * Challenge kinds. UserChallengeFactory compares their ordinals with BasicChallenge.getType(), so
 * declaration order matters.
 */
package com.mivatia.challenges;

enum ChallengeType {
    DiscreteChallenge,
    ContinuousChallenge,
    ProgressChallenge
}
