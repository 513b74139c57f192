/*
 * Holds the details of a version mismatch for one class: the actual and expected versions, two
 * values of type T taken from untyped constructor arguments, the file path and the class id.
 * Equality and hashing compare all six fields, and toString prints them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData<T> {
    public final Version actualVersion;
    public final ClassId classId;
    public final T compilerVersion;
    public final Version expectedVersion;
    public final String filePath;
    public final T languageVersion;

    /**
     * filePath and classId are checked and throw on null. The other arguments are not checked
     * here, though equals and hashCode dereference actualVersion and expectedVersion directly.
     */
    public IncompatibleVersionErrorData(Version actualVersion, Object compilerVersion, Version languageVersion, Version expectedVersion, String filePath, ClassId classId) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        // Unchecked casts. A value of the wrong type is stored without error and fails only later,
        // where a T is expected.
        this.compilerVersion = (T) compilerVersion;
        this.languageVersion = (T) languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IncompatibleVersionErrorData)) {
                return false;
            }
            IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
            // compilerVersion and languageVersion are compared null-safely, so two nulls count as
            // equal. The checks stop at the first field that differs.
            if (!this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) || !this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) || !Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) || !Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with the multiplier 31, and a null T field adds 0. Worked example: if
        // actualVersion hashes to 1 and compilerVersion is null, then hashCode is 31 and
        // withCompiler is (31 + 0) * 31 = 961. Every field that equals compares is fed in, so
        // equal objects get equal hashes.
        int hashCode = this.actualVersion.hashCode() * 31;
        T compiler = this.compilerVersion;
        int withCompiler = (hashCode + (compiler == null ? 0 : compiler.hashCode())) * 31;
        T language = this.languageVersion;
        int withLanguage = (withCompiler + (language != null ? language.hashCode() : 0)) * 31;
        int withPath = HashUtils.combine((this.expectedVersion.hashCode() + withLanguage) * 31, 31, this.filePath);
        return this.classId.hashCode() + withPath;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(')');
        return sb.toString();
    }
}
