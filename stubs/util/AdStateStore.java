// Stands in for the ads SDK's stored ad state.
package util;

public interface AdStateStore {
    long getBackgroundTime();

    long getBackgroundValue();

    void setBackgroundTime(long time);

    void setBackgroundValue(long value);
}
