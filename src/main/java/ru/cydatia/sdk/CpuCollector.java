/*
 * Gathers CPU details. collect() reads /proc/cpuinfo once into a one-element array that also
 * carries a core count. track() samples each core's current frequency and runs top once. The top
 * output is split into summary lines, which parseTopHeader turns into mem, swap and tasks objects,
 * and up to ten process rows, each parsed by parseProcessLine. In track(), failures inside each
 * step are swallowed and replaced by zeros or empty objects, so its JSON keeps the same keys.
 */
package ru.cydatia.sdk;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CpuCollector extends Collector {

    /**
     * Returns null when the line does not match, so callers must filter. On a match, group i+1 is
     * stored under keys[i]. For example "1234 root 20 0 10M 5M 3M S 1.5 0.3 0:01.00 app" gives pid
     * "1234", s "S", cpu "1.5" and cmd "app", all as strings.
     */
    public static JSONObject parseProcessLine(String line) throws JSONException {

        String[] keys = {
                "pid", "user", "pr", "ni", "virt", "res", "shr",
                "s", "cpu", "mem", "time", "cmd"
        };
        Pattern pattern = Pattern.compile(
                "([0-9]+) +" +  // PID
                        "([^ ]+) +" +   // user
                        "([-0-9]+) +" + // PR
                        "([-0-9]+) +" + // NI
                        "(\\S+) +" +    // VIRT
                        "(\\S+) +" +    // RES
                        "(\\S+) +" +    // SHR
                        "(\\S+) +" +    // S
                        "([.0-9]+) +" + // %CPU
                        "([.0-9]+) +" + // %MEM
                        "([.:0-9]+) +" +// TIME
                        "(.+)"          // CMD
                , Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);

        JSONObject out = new JSONObject();
        // find() rather than a full match, so leading text such as column-alignment spaces before
        // the PID is allowed.
        if (matcher.find()) {
            for (int i = 0; i < keys.length; ++i) {
                String key = keys[i];
                String value = line.substring(matcher.start(i + 1), matcher.end(i + 1));
                out.put(key, value);
            }
            return out;
        }

        return null;
    }

    /**
     * Each summary is searched for independently anywhere in the header, and one that is absent
     * leaves its object empty instead of failing. For example "Mem: 100K total, 60K used, 40K
     * free, 5K buffers" gives mem {total "100K", used "60K", free "40K", buffers "5K"}.
     */
    public static JSONObject parseTopHeader(String header) throws JSONException {

        Pattern pattern1 = Pattern.compile(
                "Mem: *([0-9K]+) *total, *" +
                        "([0-9K]+) *used, *" +
                        "([0-9K]+) *free, *" +
                        "([0-9K]+) *buffers"
                , Pattern.CASE_INSENSITIVE);
        Pattern pattern2 = Pattern.compile(
                "Swap: *([0-9K]+) *total, *" +
                        "([0-9K]+) *used, *" +
                        "([0-9K]+) *free, *" +
                        "([0-9K]+) *cached"
                , Pattern.CASE_INSENSITIVE);
        Pattern pattern3 = Pattern.compile(
                "Tasks: *([0-9]+) *total, *" +
                        "([0-9]+) *running, *" +
                        "([0-9]+) *sleeping, *" +
                        "([0-9]+) *stopped, *" +
                        "([0-9]+) *zombie"
                , Pattern.CASE_INSENSITIVE);

        Matcher matcher1 = pattern1.matcher(header);
        Matcher matcher2 = pattern2.matcher(header);
        Matcher matcher3 = pattern3.matcher(header);

        String[] keys1 = {"total", "used", "free", "buffers"};
        String[] keys2 = {"total", "used", "free", "cached"};
        String[] keys3 = {"total", "running", "sleeping", "stopped", "zombie"};

        JSONObject mem = new JSONObject();
        if (matcher1.find()) {
            for (int i = 0; i < keys1.length; ++i) {
                String key = keys1[i];
                String value = header.substring(matcher1.start(i + 1), matcher1.end(i + 1));
                mem.put(key, value);
            }
        }
        JSONObject swap = new JSONObject();
        if (matcher2.find()) {
            for (int i = 0; i < keys2.length; ++i) {
                String key = keys2[i];
                String value = header.substring(matcher2.start(i + 1), matcher2.end(i + 1));
                swap.put(key, value);
            }
        }
        JSONObject tasks = new JSONObject();
        if (matcher3.find()) {
            for (int i = 0; i < keys3.length; ++i) {
                String key = keys3[i];
                String value = header.substring(matcher3.start(i + 1), matcher3.end(i + 1));
                tasks.put(key, value);
            }
        }

        // All three keys are always present, even when their objects are empty.
        JSONObject out = new JSONObject();
        out.put("mem", mem);
        out.put("swap", swap);
        out.put("tasks", tasks);
        return out;
    }

    public CpuCollector(Context context) {
        super(Cybertonica.Type.CPU, context);
    }

    @Override
    public final Object collect() throws JSONException {

        JSONArray arr = new JSONArray();
        Process process = null;
        try {
            // Each blank-line-terminated block is kept as one entry. A last block without a
            // trailing blank line is not added; with no entry getJSONObject(0) throws JSONException.
            String[] command = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder builder = new ProcessBuilder(command);
            process = builder.start();
            Scanner scanner = new Scanner(process.getInputStream());

            // each block of /proc/cpuinfo becomes one entry
            JSONObject item = new JSONObject();
            // A blank line closes the current block only if it has keys, so consecutive blank
            // lines add no empty entries.
            while (true) {
                if (!scanner.hasNextLine()) {
                    break;
                }
                String s = scanner.nextLine();
                if (s.isEmpty()) {
                    if (item.length() > 0) {
                        arr.put(item);
                        item = new JSONObject();
                    }
                    continue;
                }
                // The value is only the text between the first and second colon, leading space
                // kept; a line with no colon gets "". For example "cpu MHz\t: 1800" gives key
                // "cpu_MHz" and value " 1800".
                String[] ss = s.split(":");
                String key = ss[0].trim().replace(" ", "_");
                String value = ss.length == 1 ? "" : ss[1];
                item.put(key, value);
            }
            scanner.close();
        } catch (Exception ignored) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        // Keeps only the first block and adds the number of blocks as coresCount; for example four
        // blocks give coresCount 4.
        JSONObject out = arr.getJSONObject(0);
        out.put("coresCount", arr.length());
        arr = new JSONArray();
        arr.put(out);
        out = new JSONObject();
        out.put("cpuInfo", arr);

        return out;
    }

    @Override
    public final JSONObject track() throws JSONException {

        JSONObject out = new JSONObject();
        JSONArray arr;

        // cpu frequencies
        arr = new JSONArray();
        // One entry per processor the runtime reports, in index order; an unreadable file or
        // non-integer content gives 0, so positions stay aligned with core numbers.
        for (int i = 0; i < Runtime.getRuntime().availableProcessors(); ++i) {
            try {
                FileInputStream fis = new FileInputStream(
                        "/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq");
                Scanner scanner = new Scanner(fis);
                int value = scanner.nextInt();
                arr.put(value);
                scanner.close();
            } catch (Exception ignored) {
                arr.put(0);
            }
        }
        out.put("frequencies", arr);

        // cpu usage
        JSONObject top_obj = new JSONObject();
        Process process = null;
        Scanner scanner = null;
        try {
            // A single iteration (-n 1) with up to 1000 rows, run through sh so top is looked up
            // on the shell's path.
            String[] top_cmd = {"sh", "-c", "top -m 1000 -d 1 -n 1"};
            process = Runtime.getRuntime().exec(top_cmd);
            InputStream inputStream = process.getInputStream();
            scanner = new Scanner(inputStream);
            StringBuilder header = new StringBuilder();
            // summary lines come before the process table header
            while (scanner.hasNextLine()) {
                String str = scanner.nextLine();
                // The first line naming a column (PID, VSS or RSS) ends the summary and is itself
                // discarded.
                if (str.contains("PID") || str.contains("VSS") || str.contains("RSS")) {
                    break;
                }
                header.append(str).append('\n');
            }
            arr = new JSONArray();
            final int maxProcesses = 10;
            // Reads at most ten lines after the column header; lines that fail to parse are
            // dropped but still count toward the ten.
            for (int j = 1; j <= maxProcesses && scanner.hasNextLine(); ++j) {
                String str = scanner.nextLine();
                JSONObject item = parseProcessLine(str);
                if (item != null) {
                    arr.put(item);
                }
            }
            scanner.close();
            top_obj.put("header", parseTopHeader(header.toString().trim()));
            top_obj.put("processes", arr);
        } catch (Exception ignored) {
            // Any failure, including a JSON or parse error, replaces partial results with an empty
            // object.
            top_obj = new JSONObject();
        } finally {
            if (scanner != null) {
                scanner.close();
            }
            if (process != null) {
                process.destroy();
            }
        }
        out.put("cpuUsage", top_obj);

        return out;
    }
}
