/*
 * Click listener for indexed views, with an overload that also passes a string key.
 */
package cysalio.agentapp.Listener;

import android.view.View;

public interface iItemClickListener {
    void onItemClick(int index, View view);
    void onItemClick(int index,String key, View view);

}
