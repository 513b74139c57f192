/*
 * Four named int identifiers held as mutable static fields, with values 2131034117, 2131034118,
 * 2131034119 and 2131034123.
 */
package unnamed;

public final class WorkManagerFlags {
    public static int enable_system_alarm_service_default = 2131034117;
    public static int enable_system_foreground_service_default = 2131034118;
    public static int enable_system_job_service_default = 2131034119;
    public static int workmanager_test_configuration = 2131034123;
}
