package com.talteria.wordknow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

/**
 * Quiz screen: the player translates shuffled words from the chosen grade's list, against a
 * per-word countdown of sure seconds.
 */
public class yarisma extends AppCompatActivity { //for competative section

    private CountDownTimer countDownTimer;
    TextView puantext,sorutext,timer;
    EditText yanitlaedit;
    Button baslabuton;
    /**
     * id is the position in sayilar of the word currently on screen. puan and dogru_sayisi are
     * reset only by the "Hayır" choice in sifirlama().
     */
    int id=0,sure,kelimesayisi,puan=0,dogru_sayisi,yeni_sayi; //some variables
    String sinif,dil;
    boolean durum=true,basildimi=false;
    double alinacak_puan10,alinacak_puan15,alinacak_puan20;
    /**
     * A permutation of 0..86 built by random_sayi(). The same index reads both arrays of a pair,
     * so every word array used here needs at least 87 entries.
     */
    final Integer[] sayilar = new Integer[87];//shuffled word indexes
    Random rnd=new Random();//for shuffling the word order
    InterstitialAd interstitialAd;


    //arrays for getting input words on different classes
    String[] dokuzingilizce = {"plural","exchange","some time","fridge","rug","carpet","knife","place","rich","young",
            "energetic","friendly","tie","square","local","global","on foot","pairs","sample","business",
            "button","communication","try","nice","weekdays","ready","jug","to be","casual","quantity",
            "district","drawer","need","over","sink","fork","among","twin","single","loose",
            "buckle","guess","tank top","customer","alone","nest","guide","booking","at the moment","honeymoon",
            "spoon","ask","hometown","meal","nest","possiblities","leave","confidant","suspicious","rice",

            "grocery","chalet","cottage","curtain","cushion","neighborhood","cage","gaudy","cuff","baggy",
            "sparkly","behave yourself","beverages","skyscraper","depature","involve","destination","advertisement","draw many","reason",
            "soul mate","introduce","bargain","walking tour","exist","far away","foster parents"};
    /**
     * Each Turkish array must keep the same order as its English partner: entry i of one is the
     * answer for entry i of the other.
     */
    String[] dokuzturkce = {"çoğul","değişim","aynı zamanda","buzdolabı","kilim","halı","bıçak","mekan","zengin","genç",
            "enerjik","arkadaş canlısı","kıravat","meydan","yerel","küresel","yaya","çift","örnek","iş",
            "düğme","iletişim","denemek","hoş","hafta içi","hazır","sürahi","olmak","günlük","miktar",
            "bölge","çekmece","ihtiyaç","üzerinde","lavabo","çatal","içinde","ikiz","bekar","gevşek",
            "toka","tahmin etmek","kolsuz","müşteri","yalnız","yuva","rehber","rezevasyon","şu an","balayı",
            "kaşık","sormak","memleket","yemek-öğün","yuva","olasılık","ayrılmak","güvenmek","şüpheli","pilav",

            "manav","dağevi","kulübe","perde","yastık","mahalle","kafes","şatafatlı","manşet","sarkık",
            "ışıltılı","akıllı ol","içecek","gökdelen","kalkış","içermek","gidiş yeri","reklam","para çekmek","sebep",
            "ruh arkadaşı","tanıtmak","pazarlık etmek","yürüyüş turu","var olmak","uzak","bakıcı aile"};
    String[] oningilizce ={"bucket","result","at the moment","estate agent","sheep","join","ceremony","fake","midnight","forget",
            "dear","every week","every three hours","nowhere","leave","admired","cup","jar","loaf","bar",
            "tin","generous","bowl","scissors","too much","fewer","used","early","hurries","about us",
            "constently","put on","get off","rush","carry","smell","taste","know","seem","buddy",
            "colleagues","meet","appointment","anything","advertisement","arranged","speechless","goose","damage","polish",
            "prisaner","damp","starve","wild","drg","catch","memorize","steal","grow","boil",
             "sue","begin","reach", "tax","realize","foreigner","i owe you","traditional","gulf","apologise",

            "promoted","evaporate","dany","twently","overtake","vulnerable","aloof","mop","salient","moody",
            "torrid","vital","foresight","cell","obulous","beggar","promise"};
    String[] onturkce ={"kup","sonuç","şuan","emlakçılık","koyun","katılmak","tören","tutmak","gece yarısı","unutmak",
            "sevgili","her hafta","üç saatte bir","hiçbir yer","yaprak","takdir etmek","fincan","kavanoz","saman" ,"kalıp",
            "konserve","cömert","kase","makas","çok fazla","daha az","alışmak","erken","acele etmek","bizim hakkımızda",
            "sürekli","koymak","inmek","acele etmek","taşımak","koklamak","tat almak","bilmek","gibi gözukmek","kanka",
            "iş arkadaşı","toplanmak","randevu","hiçbir şey","reklam","düzenlenmiş","suskun","kaz","hasar","cilalamak",
            "mahkum","nemli","açlıktan ölmek","vahşi","kazmak","yakalamak","ezberlemek","çalmak","yetiştirmek","haşlamak",
            "dava etmek","başlamak","ulaşmak","vergi kesmek","farkına varmak","yabancı","borçlu olmak","geleneksel","körfez",
            "özür dilemek","terfi etmek","buharlaşmak","inkar etmek","akıcı bir şekilde","sollamak","zayıf","soğuk","paspaslamak",
            "göze çarpan","karamsar","yakıcı","hayati","ön görü","hücre","belli","dilenci","söz vermek"};
    String[] onbiringilizce ={"cheek","horrify","monster","strength","traditional","manage","suffer","surrounding",
            "breathe","encounter","epic","hire","reputation","scream","brighness","launch","avalanche","cave","complaint",
            "terrify","throw","celebrity","focus","giant","leave","curiosity","violence","neat","huge",
            "boundary","challenge","intimate","privacy","promise","interaction","noticeable","seek","session","approve",
            "enthusiasm","pigeon","rescue","researcher","suculpture","swallow","ensure","hurricane","sweat","tiny",
            "dense","desttructive","elegant","issue","freak","jail","border","ash","mud","chant",

            "construction","denote","embassy","ritual","temple","alter","awkward","inhale","quarrel","wander",
            "yawn","anxiety","cease","conflict","disorder","humour","immortalize","sorrow","appreciate","discourage","exaggrate",
            "caution","consult","defy","everlasting","fragile","irritate","vocation"};
    String[] onbirturkce ={"yanak","korkutmak","canavar","güç","geleneksel","yönetmek","acı çekmek","çevre","nefes almak","rastlamak",
            "destan","kiralanmak","ün","bağırmak","parlaklık","başlatmak","çığ","mağara","şikayet","çok korkutmak",
            "fırlatmak","ünlü","odaklanmak","dev","ayrılmak","merak", "şiddet","düzenli","kocaman","sınır",
            "meydan okumak","samimi","gizlilik","söz vermek","etkileşim","farkedilebilir","aramak","oturum", "kabul etmek","heves",
            "güvercin", "kurtarmak", "araştırmacı", "heykel","kandırmak","garantiye almak","kasırga","terlemek","küçük", "yoğun",
            "yıkıcı", "zarif", "yayınlamak","çılgına dönmek","hapis", "sınır","kül","çamur","şarkı söylemek","inşaat",
            "simgelemek", "elçilik", "dini tören", "tapınak", "değiştirmek","sakar", "nefes almak", "tartışmak", "amaçsızca dolaşmak",
            "esnemek", "kaygı", "durdurmak", "tartışmak", "kargaşa", "mizah", "ölümsüzleştirmek", "üzülmek", "takdir etmek",
            "cesaretini kırmak", "abartmak", "temkin", "başvurmak", "küçümsemek","ebedi","hassas","sinirlendirmek","meslek"};
    String[] onikiingilizce ={"draw attention","peaceful","crave","sue","blush","irritate","share","imperil","starvation","drought",
            "sand","approach","sack","security","robber","unfortunately","likewise","communicate","fearless","content",
            "pair","prepare","irresponsible","church","cheerful","mesque","horrible","tale","tear","piriorty",
            "temple","fragment","root","species","bright","brightness","quality","concious","confident","ambitious",
            "environment","optimistic","pessimistic","value","tring","prove","proof","conquer","hitchhike","unaware",
            "fan","summit","bliss","pray","wool","altruistic","cutlery","corrosive","deny","budget",
            "accomadation","pioneer","drutace","opponent","competent","reliable","courages","fearless","determined","cure",
            "forgive","disease","examination","nutrition","hopeless","urgent","stubborn","abandon","vanish","enthusiastic","influence",
            "permanent","promise","worthless","pollution","ripe","anxiety"};
    String[] onikiturkce ={"dikkat çekmek","huzurlu","arzulamak","dava etmek","utanmak","rahatsız etmek","paylaşmak","tehlikeye atmak","açlık","kuraklık",
            "kum","yaklaşmak","çuval","güvenlik","soyguncu","maalesef","aynen","iletişim kurmak","korkusuz","memnun",
            "çift","hazırlamak","sorumsuz","kilise","neşeli","cami","korkunç","hikaye","yırtmak","öncelik",
            "tapınak","koku","kök","tür","parlak","parlaklık","kaliteli","bilinç","özgüvenli","hırslı",
            "çevre","iyimser","kötümser","değer","yorucu","kanıtlamak","kanıt","fethetmek","otostop çekmek","farkında değil",
            "hayran","zirve","mutlu","dua etmek","yün","fedakar","sofra takımı","aşındırıcı","inkar etmek",
            "bütçe", "konaklama","öncü", "uzaklık","rakip", "yetkin", "güvenilir","cesur", "korkusuz","kararlı",
            "tedavi etmek", "affetmek", "hastalık", "muayene", "beslenme", "umutsuz", "acil", "inatçı","terk etmek", "kaybolmak",
            "hevesli", "etki", "kalıcı", "söz vermek", "değersiz","kirlilik", "olgun", "endişe"};


    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the countdown so onFinish() cannot submit an answer while the screen is paused.
        // Resuming does not restart it; the next button press does.
        stop();//source function
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarisma);

        // kelimesayisi and sure arrive as strings and are parsed below, so non-numeric text makes
        // parseInt throw NumberFormatException.
        Bundle veriler=getIntent().getExtras();//extras sent by the starting activity

        //writing some variables and making connection with xml.
        sinif=veriler.getString("sinif");
        dil=veriler.getString("dil");
        kelimesayisi=Integer.parseInt(veriler.getString("kelimesayisi"));
        sure=Integer.parseInt(veriler.getString("sure"));
        puantext=findViewById(R.id.puantext);
        sorutext=findViewById(R.id.sorutext);
        timer=findViewById(R.id.timer);
        baslabuton=findViewById(R.id.cevaplabuton);
        yanitlaedit=findViewById(R.id.yanitedit);
        // Input stays locked until the first press of the button.
        yanitlaedit.setEnabled(false);//editText is blocking
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.reklam_kimligi2));

        reklamiyukle();//load ad here
        // The ad loads asynchronously, so attaching the listener right after loadAd() still
        // catches the first onAdLoaded.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loading again after a close keeps the next ad ready for the end of the next
                // round (see sifirlama).
                reklamiyukle();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Not shown here: each close loads the next ad, so showing on load would pop ads up
                // back to back and pause the countdown. sifirlama() shows it when a round ends.
            }
        });

        puantext.setText(Integer.toString(puan));//adding to String
        timer.setText(Integer.toString(sure));//adding to String
        random_sayi();//call random function here

    //after button was clicked activates here
        baslabuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // basildimi is set only on presses made after the first one.
              if(!baslabuton.getText().equals("BAŞLAT")){basildimi=true;}//in case of buttons text wasn't BAŞLAT
             // Once id reaches kelimesayisi the label is left unchanged.
             if(id<kelimesayisi){baslabuton.setText("Yanıtla");}//in case of id was less than given words number, set text yanıtla

                yanitlaedit.setEnabled(true);//activate edit text that was blocked before
                // Cancel the running countdown before reading its value, so it cannot tick between
                // the read and the restart.
                stop();//source function

           //difficulty calculate
                alinacak_puan10=(sure-(sure-Integer.parseInt((String)timer.getText())))/2;
                alinacak_puan15=(sure-(sure-Integer.parseInt((String)timer.getText())))/3;
                alinacak_puan20=(sure-(sure-Integer.parseInt((String)timer.getText())))/4;


                if(baslabuton.getText()!= "BAŞLAT"){//in case of buttons text wasn't BAŞLAT over again.
                    // Each new word gets the full sure seconds.
                    timer.setText(Integer.toString(sure)); //adding to String
                    start();//source function

        //for 9th grade
                    if(sinif.equals("9")&& dil.equals("Türkçe-İngilizce")) {//in case of class is 9 and dict is turkish ton english...
                        // The answer is lowercased before the exact comparison, so list entries
                        // only match if they are stored in lower case and without extra spaces.
                        String yanit = yanitlaedit.getText().toString().toLowerCase(Locale.ENGLISH);//getting text from EditText
                        // The word shown here is sayilar[id + 1]. The id++ below makes it
                        // sayilar[id], so the next press checks the answer against the word that
                        // is on screen.
                        sorutext.setText(dokuzturkce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(dokuzingilizce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        // The round ends on the press that moves id past kelimesayisi.
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }
                    if(sinif.equals("9")&& dil.equals("İngilizce-Türkçe")) {//in case of class is 9 and dict is english ton turkish...
                        String yanit = yanitlaedit.getText().toString().toLowerCase();//getting text from EditText
                        sorutext.setText(dokuzingilizce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(dokuzturkce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }

          //for 10th grade
                    if(sinif.equals("10")&& dil.equals("Türkçe-İngilizce")) {//in case of class is 10 and dict is turkish ton english...
                        String yanit = yanitlaedit.getText().toString().toLowerCase(Locale.ENGLISH);//getting text from EditText
                        sorutext.setText(onturkce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(oningilizce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }
                    if(sinif.equals("10")&& dil.equals("İngilizce-Türkçe")) {//in case of class is 10 and dict is english ton turkish...
                        String yanit = yanitlaedit.getText().toString().toLowerCase();//getting text from EditText
                        sorutext.setText(oningilizce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(onturkce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }

            //for 11th grade
                    if(sinif.equals("11")&& dil.equals("Türkçe-İngilizce")) {//in case of class is 11 and dict is turkish ton english...
                        String yanit = yanitlaedit.getText().toString().toLowerCase(Locale.ENGLISH);//getting text from EditText
                        sorutext.setText(onbirturkce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(onbiringilizce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }
                    if(sinif.equals("11")&& dil.equals("İngilizce-Türkçe")) {//in case of class is 11 and dict is english ton turkish...
                        String yanit = yanitlaedit.getText().toString().toLowerCase();//getting text from EditText
                        sorutext.setText(onbiringilizce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(onbirturkce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }

              //for 12th grade
                    if(sinif.equals("12")&& dil.equals("Türkçe-İngilizce")) {//in case of class is 12 and dict is turkish ton english...
                        String yanit = yanitlaedit.getText().toString().toLowerCase(Locale.ENGLISH);//getting text from EditText
                        sorutext.setText(onikiturkce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(onikiingilizce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }
                    if(sinif.equals("12")&& dil.equals("İngilizce-Türkçe")) {//in case of class is 12 and dict is english ton turkish...
                        String yanit = yanitlaedit.getText().toString().toLowerCase();//getting text from EditText
                        sorutext.setText(onikiingilizce[sayilar[id + 1]]);//show the next question word
                        if (yanit.equals(onikiturkce[sayilar[id]])) {//comparing input text with words
                            puan_hesapla();//source function
                            puantext.setText(Integer.toString(puan));//adding to String
                            dogru_sayisi++;//adding to integer
                        }
                        yanitlaedit.setText("");//editText has setted to empty.
                        id++;//adding to integer
                        if (id > kelimesayisi) {//in case of given words number is overed
                            sifirlama();//source function
                        }
                    }

                }
            }
        });
    }
    /**
     * Requests an interstitial. The emulator is registered as a test device, so it receives test
     * ads.
     */
    private void reklamiyukle(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        interstitialAd.loadAd(adRequest);
    }

    //function for random numbers
    public void random_sayi(){

        // Rejection sampling: each slot draws until it gets a value not already in slots 0..i-1.
        // Only slots below i are checked, so old contents need no clearing when this is called
        // again to reshuffle.
        for(int i=0;i<sayilar.length;i++){
            while(durum){
                yeni_sayi=rnd.nextInt(sayilar.length);
            // Slot 0 has nothing to collide with, so the first draw is stored directly.
            if(i==0){sayilar[0]=yeni_sayi;break;}//first array should write to zero's index
            for(int k=0;k<i;k++){
                // sayilar holds Integer but yeni_sayi is int, so == unboxes and compares the
                // values.
                if(sayilar[k]==yeni_sayi){durum=true;break;}//in case of repetend number
                else{durum=false;}
                }
            if(durum==false){sayilar[i]=yeni_sayi;}//number is not used yet, store it
            }
            // Reset the flag so the while loop runs for the next slot. Without it, every later
            // slot would be skipped.
            durum=true;//inital boolean
        }

    }

    public void start () {
        // Ticks every 100 ms so the shown whole second (ms/1000, rounded down) changes close to
        // the real boundary. For example, 7999 ms shows 7.
        countDownTimer = new CountDownTimer(sure * 1000, 100) {
            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished/1000);
            }

            public void onFinish() {
                // When time runs out, the press is simulated, so whatever is in the box is
                // submitted and the next word is shown.
                baslabuton.performClick();
            }
        };
        countDownTimer.start();
    }

    /**
     * May be called when no countdown is running. Nulling the field stops a later call from
     * cancelling an old timer a second time.
     */
    public void stop () {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only sure values of 10, 15 and 20 give points; any other duration adds nothing. The divisor
     * is sure/5, so the bonus is 0 to 5 and a correct answer scores 10 to 15. For example, 12
     * seconds left with sure 20 gives 10 + 12/4 = 13.
     */
    public void puan_hesapla(){
        if(sure==10){puan=puan+10+(int) alinacak_puan10;}
        if(sure==15){puan=puan+10+(int) alinacak_puan15;}
        if(sure==20){puan=puan+10+(int) alinacak_puan20;}

    }

    public void sifirlama(){

        sorutext.setText("");//clear the question text
        timer.setText(Integer.toString(sure));//adding to String
        stop();//source function
        AlertDialog.Builder ad=new AlertDialog.Builder(this);
        ad.setTitle("Uyarı");
        // Wrong answers are counted as kelimesayisi minus correct ones, so words left unanswered
        // also count as wrong.
        ad.setMessage("\n\nPuanınız: "+puan+"\nDoğru Sayısı: " +dogru_sayisi+
                "  \nYanlış Sayısı: " +(kelimesayisi-dogru_sayisi)+
                "\n\nAna menüye dönmek istermisiniz ?");
        ad.setIcon(android.R.drawable.ic_dialog_alert);
        // The dialog cannot be dismissed with back or an outside tap, so the player must choose
        // one of the two buttons.
        ad.setCancelable(false);
        ad.setPositiveButton("Evet",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent=new Intent(getApplicationContext(),Start_menu.class);
                startActivity(intent);

            }
        });
        ad.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Restarts in place: the label goes back to "BAŞLAT" so the next press starts a
                // new round, and input is locked again until then.
                basildimi=false;
                id=0;
                baslabuton.setText("BAŞLAT");
                dogru_sayisi=0;
                puan=0;
                yanitlaedit.setEnabled(false);
                // A new order is drawn so a replay does not repeat the previous word sequence.
                random_sayi();//call random function here
                puantext.setText("0");//adding to String

            }

        });
        ad.create().show();//show alert dialog
        interstitialAd.show();//show the loaded ad between rounds

    }
}
