package com.elrefen.experiments;

/**
 * All of the experiments used in the application should be added as a model here.
 */
public enum ElrefenExperimentConstants$ExperimentType {
    /**
     * Each constant's string is the experiment name returned by toString.
     */
    CHAT_RECENT_PRESENCE("chat_recent_presence"),

    FAKE_EXPERIMENT_TESTING_1("fake_experiment_testing_1"),
    FAKE_EXPERIMENT_TESTING_2("fake_experiment_testing_2");

    private final String experimentName;

    ElrefenExperimentConstants$ExperimentType(String text) {
        this.experimentName = text;
    }

    @Override
    public String toString() {
        return experimentName;
    }
}
