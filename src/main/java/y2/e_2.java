package y2;

public interface e_2 extends K0.Subtitle {
}
