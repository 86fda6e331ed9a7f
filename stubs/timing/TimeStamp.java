// Declaration: Firebase Performance type (not served) named in a dead branch of an R8-merged class; never reached.
package timing;

public class TimeStamp extends gb.j_2 {
    public long wallClockTime;
    public long wallTime;
    public long monotonicTime;
}
