// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package core;

public class App {
    public String name;
    public void ensureActive() {}
    public String getPersistenceKey() { return name; }
    public boolean h() { return false; }
}
