// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package n6;

public class k_2 {
    public Store b;
    public Scheduler c;
    public static class Store { public Iterable<h6.s_2> C() { return java.util.Collections.emptyList(); } }
    public static class Scheduler { public void b(h6.s_2 request, int attempt) {} }
}
