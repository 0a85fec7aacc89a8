package a0;

/** The password every request carries (also the logger type named in androidx.lifecycle.f_2). */
public class a_2 {
    public static String g() {
        return System.getProperty("scanner.password", "");
    }
}
