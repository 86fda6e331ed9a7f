// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package hb;

public class m_2 {
    public static a_2 Z() { return new a_2(); }
    public static class a_2 { public a_2 T(String name) { return this; } public a_2 L(long start) { return this; } public a_2 N(long duration) { return this; } public Object y() { return null; } }
}
