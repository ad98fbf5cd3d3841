package Q1;

public interface n_2 {
}
