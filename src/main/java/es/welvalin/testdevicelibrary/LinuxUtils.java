package es.welvalin.testdevicelibrary;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the system's CPU use from /proc/stat.
 */
public class LinuxUtils {

    private static final String STAT_FILE = "/proc/stat";

    /**
     * The share of CPU time (0 to 100) spent busy over the given number of milliseconds, sampled
     * from two readings of /proc/stat; 0 when the file can't be read.
     */
    public float syncGetSystemCpuUsage(long elapse) {
        long[] antes = leerCpu();
        try {
            Thread.sleep(elapse);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long[] despues = leerCpu();
        if (antes == null || despues == null) {
            return 0f;
        }
        long total = despues[0] - antes[0];
        long inactivo = despues[1] - antes[1];
        if (total <= 0) {
            return 0f;
        }
        return (total - inactivo) * 100f / total;
    }

    /** Total and idle jiffies of the "cpu" line, or null. */
    private static long[] leerCpu() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(STAT_FILE));
            String linea = reader.readLine();
            if (linea == null || !linea.startsWith("cpu ")) {
                return null;
            }
            String[] campos = linea.trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < campos.length; i++) {
                total += Long.parseLong(campos[i]);
            }
            // idle plus iowait
            long inactivo = Long.parseLong(campos[4]) + (campos.length > 5 ? Long.parseLong(campos[5]) : 0);
            return new long[]{total, inactivo};
        } catch (IOException | NumberFormatException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
