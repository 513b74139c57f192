// Stand-in for androidx.work WorkerParameters (not served here): what a worker is started with.
package androidx.work;

public final class WorkerParameters {
    private final Data inputData;

    public static class RuntimeExtras {
    }

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}
