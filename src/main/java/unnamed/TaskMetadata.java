/*
 * An immutable pair of a task type and a flag for whether the task is the last to execute, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaskMetadata {
    public final boolean isLastTaskToExecute;
    public final FeatureFlag taskType;

    public TaskMetadata(FeatureFlag featureFlag, boolean isLastTaskToExecute) {
        // A null task type is rejected, so hashCode can call taskType.hashCode without a null
        // guard.
        Intrinsics.checkNotNullParameter(featureFlag, "taskType");
        this.taskType = featureFlag;
        this.isLastTaskToExecute = isLastTaskToExecute;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a type hash of 2 with the flag true gives 2 × 31 + Boolean.hashCode(true).
        return Boolean.hashCode(this.isLastTaskToExecute) + (this.taskType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaskMetadata(taskType=").append(this.taskType).append(", isLastTaskToExecute=").append(this.isLastTaskToExecute).append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaskMetadata)) {
                return false;
            }
            TaskMetadata taskMetadata = (TaskMetadata) obj;
            // taskType is compared by reference with !=, not with equals, so two distinct but
            // equal FeatureFlag objects make the metadata unequal.
            if (this.taskType != taskMetadata.taskType || this.isLastTaskToExecute != taskMetadata.isLastTaskToExecute) {
                return false;
            }
        }
        return true;
    }
}
