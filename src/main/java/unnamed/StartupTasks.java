package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The nine tasks run after a login, in the order the session receiver visits them.
 */
public final class StartupTasks {
    public final AppTask firstTask;
    public final AppTask secondTask;
    public final AppTask thirdTask;
    public final AppTask fourthTask;
    public final AppTask fifthTask;
    public final AppTask sixthTask;
    public final AppTask seventhTask;
    public final AppTask eighthTask;
    public final AppTask ninthTask;

    public StartupTasks(AppTask firstTask, AppTask secondTask, AppTask thirdTask, AppTask fourthTask, AppTask fifthTask, AppTask sixthTask, AppTask seventhTask, AppTask eighthTask, AppTask ninthTask) {
        Intrinsics.checkNotNullParameter(firstTask, "firstTask");
        Intrinsics.checkNotNullParameter(secondTask, "secondTask");
        Intrinsics.checkNotNullParameter(thirdTask, "thirdTask");
        Intrinsics.checkNotNullParameter(fourthTask, "fourthTask");
        Intrinsics.checkNotNullParameter(fifthTask, "fifthTask");
        Intrinsics.checkNotNullParameter(sixthTask, "sixthTask");
        Intrinsics.checkNotNullParameter(seventhTask, "seventhTask");
        Intrinsics.checkNotNullParameter(eighthTask, "eighthTask");
        Intrinsics.checkNotNullParameter(ninthTask, "ninthTask");
        this.firstTask = firstTask;
        this.secondTask = secondTask;
        this.thirdTask = thirdTask;
        this.fourthTask = fourthTask;
        this.fifthTask = fifthTask;
        this.sixthTask = sixthTask;
        this.seventhTask = seventhTask;
        this.eighthTask = eighthTask;
        this.ninthTask = ninthTask;
    }
}
