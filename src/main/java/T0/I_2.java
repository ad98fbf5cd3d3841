package T0;

public final class I_2 {
}
