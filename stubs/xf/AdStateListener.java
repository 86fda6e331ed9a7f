// Stand-in for the office engine's main-frame interface (the engine is not served): a marker the document viewer implements.
package xf;

public interface AdStateListener {
}
