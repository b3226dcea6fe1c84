package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.model.Cast;

/**
* CastItemBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
 * 레이아웃 xml을 참조해서 메모리에 객체화 시킨 후 객체를 id 가져가는 매핑 작업을 함
* */
public abstract class CastItemBinding extends ViewDataBinding {
    //배우 이미지가 바인딩되는 컴포넌트
    public final ImageView castImage;
    //배우 이름 보여주는 텍스트 뷰
    public final TextView nameText;
    //배우 명을 보여주는 텍스트 뷰
    public final TextView characterText;
    //layout의 guideline 객체 가져오는 참조변수
    public final Guideline guideline;
    /**
     * Current cast entry. It is written only through setCastMember and read when bindings run.
     */
    protected Cast castMember;

    /**
     * Parameter order differs from field order, with guideline first. nameText and characterText
     * share a type, so a swap would still compile.
     */
    protected CastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
                              ImageView castImage, TextView nameText, TextView characterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.castImage = castImage;
        this.nameText = nameText;
        this.characterText = characterText;
    }

    /**
     * Passing null blanks both text views on the next bind.
     */
    public abstract void setCastMember(Cast castMember);

}
