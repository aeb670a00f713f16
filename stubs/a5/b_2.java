// Stand-in for an ads SDK's one-method callback interface (not served), under the obfuscated name the code uses.
package a5;

public interface b_2 {
    void a();
}
