package com.talteria.wordknow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Start menu: the player picks the grade, the direction, the number of words and the seconds per
 * word, and BAŞLA opens the quiz screen with them.
 */
public class Start_menu extends AppCompatActivity { //the app's starting activity

    Spinner sinifspinner,dilspinner,kelimespinner,surespinner;
    Button baslabuton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_menu);

        //spinners are filled from arrays.xml in the layout
        sinifspinner=findViewById(R.id.sinifspinner);
        dilspinner=findViewById(R.id.dilspinner);
        kelimespinner=findViewById(R.id.kelimespinner);
        surespinner=findViewById(R.id.surespinner);
        baslabuton=findViewById(R.id.baslabuton);

        baslabuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // yarisma reads all four extras as Strings.
                Intent intent=new Intent(getApplicationContext(),yarisma.class);
                intent.putExtra("sinif",sinifspinner.getSelectedItem().toString());
                intent.putExtra("dil",dilspinner.getSelectedItem().toString());
                intent.putExtra("kelimesayisi",kelimespinner.getSelectedItem().toString());
                intent.putExtra("sure",surespinner.getSelectedItem().toString());
                startActivity(intent);
            }
        });
    }
}
