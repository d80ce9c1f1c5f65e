/*
 * Interpolates two double arrays element by element for property animation, giving start +
 * fraction * (end - start) at each index; for example, fraction 0.25 between 0 and 8 gives 2.
 */
package locale.android.base;

import android.animation.TypeEvaluator;

public class DoubleArrayEvaluator implements TypeEvaluator<double[]>
{
    private double[] buffer;

    @Override
    public double[] evaluate(float fraction, double[] startValue, double[] endValue)
    {
        double[] result = buffer;
        if (result == null)
        {
            result = new double[startValue.length];
        }

        for (int i = 0; i < result.length; i++)
        {
            result[i] = startValue[i] + fraction * (endValue[i] - startValue[i]);
        }

        return result;
    }
}
