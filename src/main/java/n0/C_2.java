package n0;

public interface C_2 {
}
